/*
 * Runs the removal task directly on the calling thread against a room that records what it sends.
 * It checks that a removal notice for the item comes first, then the tile's new stack height
 * computed from the items still on it. A null item must send nothing.
 */
package com.eu.habbo.threading.runnables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eu.habbo.habbohotel.items.Item;
import com.eu.habbo.habbohotel.items.interactions.InteractionDefault;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomLayout;
import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.messages.outgoing.rooms.UpdateStackHeightComposer;
import com.eu.habbo.messages.outgoing.rooms.items.RemoveFloorItemComposer;

import org.junit.Test;

public class RemoveFloorItemTaskTest {

    @Test
    public void removesTheTopItemAndSendsTheHeightOfWhatIsLeft() {
        Room room = new Room(new RoomLayout(10, 10));
        HabboItem bottom = new InteractionDefault(1, 1, new Item(1.0), "0", 0, 0);
        HabboItem top = new InteractionDefault(2, 1, new Item(0.5), "0", 0, 0);
        // Both items share tile (3, 4); the room sums the heights of the items on a tile, so the
        // stack is 1.5 before the removal and 1.0 after.
        bottom.setPosition(3, 4, 0);
        top.setPosition(3, 4, 0);
        room.addHabboItem(bottom);
        room.addHabboItem(top);

        new RemoveFloorItemTask(room, top).run();

        assertEquals(2, room.getSentMessages().size());
        // The removal notice is built with its second argument true.
        assertArrayEquals(new RemoveFloorItemComposer(top, true).compose().toByteArray(),
                room.getSentMessages().get(0).toByteArray());
        // Only the bottom item is left: 1.0 tile, 100 hundredths.
        assertArrayEquals(new UpdateStackHeightComposer(3, 4, 100).compose().toByteArray(),
                room.getSentMessages().get(1).toByteArray());
    }

    @Test
    public void aNullItemSendsNothing() {
        Room room = new Room(new RoomLayout(10, 10));
        // run() must return quietly here: an exception would fail the test, and any message sent
        // would break the emptiness check.
        new RemoveFloorItemTask(room, null).run();
        assertTrue(room.getSentMessages().isEmpty());
    }
}
