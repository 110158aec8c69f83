/* Stand-in for the game server that loads this plug-in: only what the plug-in calls, not the server itself. */
package com.eu.habbo.core;

import java.util.Properties;

/** The texts players are shown, as key=value pairs. */
public class Texts extends Properties {
    public String getValue(String key) {
        return getProperty(key);
    }
}
