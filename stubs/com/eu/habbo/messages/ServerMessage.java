/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.messages;

import java.io.ByteArrayOutputStream;

/** A message to the client: its id as a short, then the values appended, big-endian. */
public class ServerMessage {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void init(int id) {
        this.bytes.reset();
        appendShort(id);
    }

    public void appendByte(int value) {
        this.bytes.write(value);
    }

    public void appendShort(int value) {
        this.bytes.write(value >> 8);
        this.bytes.write(value);
    }

    public void appendInt(int value) {
        appendShort(value >> 16);
        appendShort(value);
    }

    public byte[] toByteArray() {
        return this.bytes.toByteArray();
    }
}
