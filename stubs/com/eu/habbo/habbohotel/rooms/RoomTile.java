/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.rooms;

public class RoomTile {
    public final short x;
    public final short y;
    double stackHeight;

    RoomTile(short x, short y) {
        this.x = x;
        this.y = y;
    }

    /** The height of the stack on this tile, in hundredths of a tile. */
    public int relativeHeight() {
        return (int) (this.stackHeight * 100);
    }
}
