/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.core;

import java.util.Properties;

/** The server's settings, as key=value pairs. */
public class Config extends Properties {
    /** A setting as a number; 0 for a key that is not set. */
    public int getInt(String key) {
        return Integer.parseInt(getProperty(key, "0").trim());
    }
}
