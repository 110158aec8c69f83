/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.core;

import java.util.Properties;

/** The texts players are shown, as key=value pairs. */
public class Texts extends Properties {
    public String getValue(String key) {
        return getProperty(key);
    }
}
