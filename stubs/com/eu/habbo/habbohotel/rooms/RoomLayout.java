/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.rooms;

public class RoomLayout {
    // Steps for each rotation, in eighths of a turn clockwise from north (y - 1).
    private static final int[] STEP_X = {0, 1, 1, 1, 0, -1, -1, -1};
    private static final int[] STEP_Y = {-1, -1, 0, 1, 1, 1, 0, -1};

    private final RoomTile[][] tiles;

    public RoomLayout(int width, int length) {
        this.tiles = new RoomTile[width][length];
        for (short x = 0; x < width; x++) {
            for (short y = 0; y < length; y++) {
                this.tiles[x][y] = new RoomTile(x, y);
            }
        }
    }

    /** The same tile object every time, or null off the layout. */
    public RoomTile getTile(int x, int y) {
        if (x < 0 || y < 0 || x >= this.tiles.length || y >= this.tiles[x].length) {
            return null;
        }
        return this.tiles[x][y];
    }

    /** The next tile in the direction of the rotation; rotations past 7 wrap around. */
    public RoomTile getTileInFront(RoomTile tile, int rotation) {
        return getTile(tile.x + STEP_X[rotation % 8], tile.y + STEP_Y[rotation % 8]);
    }
}
