/*
 * Checks the byte layout of the stack-height message: id 558 as a short, a one-byte tile count,
 * then for each tile an x byte, a y byte and a short height. One test builds a single-tile message
 * directly. The other gives the room-based constructor 300 tiles and reads every message it sends
 * to the room plus the one it returns, checking that each tile appears exactly once.
 */
package com.eu.habbo.messages.outgoing.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomLayout;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.messages.ServerMessage;

import gnu.trove.set.hash.THashSet;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class UpdateStackHeightComposerTest {

    @Test
    public void oneTileIsSentWithItsHeightTruncated() {
        ByteBuffer message = ByteBuffer.wrap(new UpdateStackHeightComposer(3, 4, 2.9).compose().toByteArray());
        assertEquals(558, message.getShort());
        assertEquals(1, message.get());
        assertEquals(3, message.get());
        assertEquals(4, message.get());
        // The height 2.9 reads back as 2, so the fraction is dropped, not rounded up to 3.
        assertEquals(2, message.getShort());
        assertEquals(0, message.remaining());
    }

    @Test
    public void moreThan127TilesAreSplitIntoMessagesOfAtMost127() {
        Room room = new Room(new RoomLayout(20, 20));
        THashSet<RoomTile> tiles = new THashSet<>();
        for (int i = 0; i < 300; i++) {
            // i % 20 and i / 20 walk the grid row by row, so the 300 tiles fill rows 0 to 14 of
            // the 20-by-20 layout, each tile once.
            tiles.add(room.getLayout().getTile(i % 20, i / 20));
        }

        ServerMessage returned = new UpdateStackHeightComposer(room, tiles).compose();

        // 300 tiles split as 127 + 127 + 46; the 46 are expected in the first message sent, a full
        // 127 in the second, and the other full 127 returned rather than sent.
        assertEquals(2, room.getSentMessages().size());
        Set<Integer> seen = new HashSet<>();
        assertEquals(46, readTiles(room.getSentMessages().get(0), seen));
        assertEquals(127, readTiles(room.getSentMessages().get(1), seen));
        assertEquals(127, readTiles(returned, seen));
        assertEquals(300, seen.size());
    }

    /** Reads a message's tiles into seen, failing on a tile seen before; returns the count. */
    private static int readTiles(ServerMessage sent, Set<Integer> seen) {
        ByteBuffer message = ByteBuffer.wrap(sent.toByteArray());
        assertEquals(558, message.getShort());
        // The count is read as a signed byte, so a count above 127 would come back negative.
        int count = message.get();
        for (int i = 0; i < count; i++) {
            int x = message.get();
            int y = message.get();
            // x * 100 + y is unique while both coordinates stay below 100, so add returning false
            // means a tile was repeated across messages.
            assertTrue(seen.add(x * 100 + y));
            message.getShort();
        }
        assertEquals(0, message.remaining());
        return count;
    }
}
