/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo;

import com.eu.habbo.core.Config;
import com.eu.habbo.core.Texts;
import com.eu.habbo.threading.Threading;

import java.util.Random;

public final class Emulator {
    private static final Config config = new Config();
    private static final Texts texts = new Texts();
    private static final Threading threading = new Threading();
    private static final Random random = new Random();

    public static Config getConfig() {
        return config;
    }

    public static Texts getTexts() {
        return texts;
    }

    public static Threading getThreading() {
        return threading;
    }

    public static Random getRandom() {
        return random;
    }

    public static int getIntUnixTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
