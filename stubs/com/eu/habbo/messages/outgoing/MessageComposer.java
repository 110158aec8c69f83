/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.messages.outgoing;

import com.eu.habbo.messages.ServerMessage;

public abstract class MessageComposer {
    protected final ServerMessage response = new ServerMessage();

    protected abstract ServerMessage composeInternal();

    public ServerMessage compose() {
        return composeInternal();
    }
}
