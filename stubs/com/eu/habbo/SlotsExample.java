/* Example: plays the game server's part, loading the slot machines' files and clicking each machine. */
package com.eu.habbo;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomLayout;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.users.HabboItem;

import october.slots.items.InteractionSlotsCredits;
import october.slots.items.InteractionSlotsDiamonds;
import october.slots.items.InteractionSlotsPixels;

public class SlotsExample {
    private static final int DIAMONDS = 5;

    public static void main(String[] args) throws Exception {
        Emulator.getConfig().load(SlotsExample.class.getResourceAsStream("/slots-settings.properties"));
        Emulator.getTexts().load(SlotsExample.class.getResourceAsStream("/slots-texts.properties"));
        Emulator.getConfig().setProperty("seasonal.primary.type", String.valueOf(DIAMONDS));

        Room room = new Room(new RoomLayout(10, 10));
        Habbo habbo = new Habbo(new HabboInfo(1));
        habbo.giveCredits(100);
        habbo.givePoints(DIAMONDS, 10);
        habbo.givePoints(0, 100);
        GameClient client = new GameClient(habbo);
        printBalances(habbo);

        HabboItem[] machines = {
            new InteractionSlotsCredits(1, 1, new Item(1), "0", 0, 0),
            new InteractionSlotsDiamonds(2, 1, new Item(1), "0", 0, 0),
            new InteractionSlotsPixels(3, 1, new Item(1), "0", 0, 0)
        };
        int[] rotations = {0, 2, 6};
        for (int i = 0; i < machines.length; i++) {
            HabboItem machine = machines[i];
            machine.setPosition(2 + 3 * i, 5, rotations[i]);
            room.addHabboItem(machine);
            RoomTile tile = room.getLayout().getTile(machine.getX(), machine.getY());
            habbo.getRoomUnit().setCurrentLocation(room.getLayout().getTileInFront(tile, machine.getRotation() + 2));
            System.out.println("user 1 clicks machine " + machine.getId());
            machine.onClick(client, room, new Object[0]);
        }

        habbo.getRoomUnit().setCurrentLocation(room.getLayout().getTile(0, 0));
        System.out.println("user 1 clicks machine 1 from another tile");
        machines[0].onClick(client, room, new Object[0]);

        // The results come 500 ms after each click.
        Thread.sleep(1000);
        printBalances(habbo);
    }

    private static void printBalances(Habbo habbo) {
        HabboInfo info = habbo.getHabboInfo();
        System.out.println("credits " + info.getCredits() + ", diamonds " + info.getCurrencyAmount(DIAMONDS)
                + ", pixels " + info.getCurrencyAmount(0));
    }
}
