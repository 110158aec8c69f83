/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.messages.ServerMessage;

import java.util.ArrayList;
import java.util.List;

public class Room {
    private final RoomLayout layout;
    private final List<HabboItem> items = new ArrayList<>();
    private final List<ServerMessage> sentMessages = new ArrayList<>();

    public Room(RoomLayout layout) {
        this.layout = layout;
    }

    public RoomLayout getLayout() {
        return this.layout;
    }

    public void addHabboItem(HabboItem item) {
        this.items.add(item);
    }

    public void removeHabboItem(HabboItem item) {
        this.items.remove(item);
    }

    /** Sets the tile's stack height from the items still on it. */
    public void updateTile(RoomTile tile) {
        double height = 0;
        for (HabboItem item : this.items) {
            if (item.getX() == tile.x && item.getY() == tile.y) {
                height += item.getBaseItem().getHeight();
            }
        }
        tile.stackHeight = height;
    }

    /** The server sends the item's new state to the room's players; this stand-in has none. */
    public void updateItemState(HabboItem item) {
    }

    /** Sends a message to the room's players; this stand-in keeps them, in order. */
    public void sendComposer(ServerMessage message) {
        this.sentMessages.add(message);
    }

    public List<ServerMessage> getSentMessages() {
        return this.sentMessages;
    }
}
