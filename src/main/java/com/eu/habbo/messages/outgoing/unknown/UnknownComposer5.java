/*
 * Writes a message with a fixed header id and one int payload of zero; it keeps no state.
 */
package com.eu.habbo.messages.outgoing.unknown;

import com.eu.habbo.messages.ServerMessage;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class UnknownComposer5 extends MessageComposer {

    @Override
    protected ServerMessage composeInternal() {
        this.response.init(2833);
        this.response.appendInt(0);
        return this.response;
    }
}
