/* Stand-in for the game server that loads this plug-in: only what the plug-in calls, not the server itself. */
package com.eu.habbo.habbohotel.items;

/** A kind of furniture; its items share it. */
public class Item {
    private final double height;

    public Item(double height) {
        this.height = height;
    }

    public double getHeight() {
        return this.height;
    }
}
