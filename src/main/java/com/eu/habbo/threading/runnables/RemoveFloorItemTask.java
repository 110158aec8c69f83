/*
 * Removes a floor item from a room and then updates the room's clients. It sends first the item's
 * removal and then the new stack height of the tile it stood on.
 */
package com.eu.habbo.threading.runnables;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.messages.outgoing.rooms.UpdateStackHeightComposer;
import com.eu.habbo.messages.outgoing.rooms.items.RemoveFloorItemComposer;

class RemoveFloorItemTask implements Runnable {
    private final Room room;
    private final HabboItem item;

    public RemoveFloorItemTask(Room room, HabboItem item)
    {
        this.room = room;
        this.item = item;
    }

    @Override
    public void run() {
        if (item == null || room == null) {
            return;
        }
        // The tile is fetched from the item's coordinates before the item leaves the room.
        RoomTile tile = room.getLayout().getTile(item.getX(), item.getY());
        room.removeHabboItem(item);
        // updateTile runs after removeHabboItem and before relativeHeight is read, so the height
        // sent below is the one read after that update.
        room.updateTile(tile);
        room.sendComposer(new RemoveFloorItemComposer(item, true).compose());
        room.sendComposer(new UpdateStackHeightComposer(item.getX(), item.getY(), tile.relativeHeight()).compose());
    }
}
