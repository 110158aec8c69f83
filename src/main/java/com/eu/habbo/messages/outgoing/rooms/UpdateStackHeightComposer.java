/*
 * Builds an outgoing message that lists tiles with their stack heights. It covers either one tile,
 * given as x, y and height, or a set of room tiles. Each entry is an x byte, a y byte and a short
 * height, and the entries follow a byte count.
 */
package com.eu.habbo.messages.outgoing.rooms;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.messages.ServerMessage;
import com.eu.habbo.messages.outgoing.MessageComposer;

import gnu.trove.set.hash.THashSet;

public class UpdateStackHeightComposer extends MessageComposer {

    /**
     * Only the three-value constructor sets these; the set constructor leaves them at zero.
     */
    private int x;
    private int y;
    private double height;
    private THashSet<RoomTile> updateTiles;
    private Room room;

    public UpdateStackHeightComposer(int x, int y, double height) {
        this.x = x;
        this.y = y;
        this.height = height;
    }
    /**
     * The set is kept by reference, and composeInternal removes sent tiles from it, so a caller's
     * set with more than 127 tiles shrinks.
     */
    public UpdateStackHeightComposer(Room room, THashSet<RoomTile> updateTiles) {
        this.updateTiles = updateTiles;
        this.room = room;
    }

    @Override
    protected ServerMessage composeInternal() {
        this.response.init(558);
        if (this.updateTiles != null) {
            // The tile count is sent as a single byte, so larger sets are split across several messages.
            if (updateTiles.size() > 127) {
                // For 300 tiles, this message takes the first 127 from the array and a new
                // composer gets the other 173. That one sends 127 more and passes on 46, which fit
                // in one message. Array order follows the hash set's iteration order.
                RoomTile[] tiles = updateTiles.toArray(new RoomTile[updateTiles.size()]);
                this.response.appendByte(127);
                for (int i = 0; i < 127; i++) {
                    RoomTile t = tiles[i];
                    updateTiles.remove(t);
                    this.response.appendByte(t.x);
                    this.response.appendByte(t.y);
                    this.response.appendShort(t.relativeHeight());
                }
                // The rest of the tiles go to room.sendComposer before this message is returned to
                // its caller.
                room.sendComposer(new UpdateStackHeightComposer(room, updateTiles).compose());
                return this.response;
            }
            this.response.appendByte(updateTiles.size());
            for (RoomTile t : this.updateTiles) {
                this.response.appendByte(t.x);
                this.response.appendByte(t.y);
                this.response.appendShort(t.relativeHeight());
            }
        }
        else {
            this.response.appendByte(1);
            this.response.appendByte(this.x);
            this.response.appendByte(this.y);
            // The height is cast to int, so 1.75 is sent as 1; the set path sends relativeHeight
            // instead.
            this.response.appendShort((int)this.height);
        }

        return this.response;
    }
}
