/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.rooms;

/** A player's figure in a room. */
public class RoomUnit {
    private RoomTile currentLocation;

    public RoomTile getCurrentLocation() {
        return this.currentLocation;
    }

    public void setCurrentLocation(RoomTile currentLocation) {
        this.currentLocation = currentLocation;
    }
}
