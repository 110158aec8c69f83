/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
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
