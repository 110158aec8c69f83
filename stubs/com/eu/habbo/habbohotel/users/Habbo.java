/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

/** A player in the hotel. What the player says is printed as other players would see it. */
public class Habbo {
    private final HabboInfo habboInfo;
    private final RoomUnit roomUnit = new RoomUnit();

    public Habbo(HabboInfo habboInfo) {
        this.habboInfo = habboInfo;
    }

    public HabboInfo getHabboInfo() {
        return this.habboInfo;
    }

    public RoomUnit getRoomUnit() {
        return this.roomUnit;
    }

    public void whisper(String message, RoomChatMessageBubbles bubble) {
        System.out.println("user " + this.habboInfo.getId() + " whispers: " + message);
    }

    public void shout(String message, RoomChatMessageBubbles bubble) {
        System.out.println("user " + this.habboInfo.getId() + " shouts: " + message);
    }

    public void giveCredits(int amount) {
        this.habboInfo.credits += amount;
    }

    public void givePoints(int type, int amount) {
        this.habboInfo.currencies.merge(type, amount, Integer::sum);
    }

    /** Pays in the seasonal currency, the type named by the setting seasonal.primary.type. */
    public void givePoints(int amount) {
        givePoints(Emulator.getConfig().getInt("seasonal.primary.type"), amount);
    }
}
