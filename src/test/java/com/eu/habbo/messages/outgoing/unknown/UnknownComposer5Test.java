/*
 * Checks that the composer writes only the id 2833 (0x0b11) and then an int 0.
 */
package com.eu.habbo.messages.outgoing.unknown;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class UnknownComposer5Test {

    @Test
    public void sendsId2833AndOneIntZero() {
        assertArrayEquals(new byte[] {0x0b, 0x11, 0, 0, 0, 0}, new UnknownComposer5().compose().toByteArray());
    }
}
