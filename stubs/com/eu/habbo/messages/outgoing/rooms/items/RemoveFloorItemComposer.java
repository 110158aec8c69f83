/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.messages.outgoing.rooms.items;

import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.messages.ServerMessage;
import com.eu.habbo.messages.outgoing.MessageComposer;

/** Tells the room's players that a floor item is gone. */
public class RemoveFloorItemComposer extends MessageComposer {
    private final HabboItem item;
    private final boolean expired;

    public RemoveFloorItemComposer(HabboItem item, boolean expired) {
        this.item = item;
        this.expired = expired;
    }

    @Override
    protected ServerMessage composeInternal() {
        this.response.init(2703);
        this.response.appendInt(this.item.getId());
        this.response.appendByte(this.expired ? 1 : 0);
        return this.response;
    }
}
