/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.users;

import java.util.HashMap;
import java.util.Map;

public class HabboInfo {
    private final int id;
    int credits;
    final Map<Integer, Integer> currencies = new HashMap<>();

    public HabboInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public int getCredits() {
        return this.credits;
    }

    public int getCurrencyAmount(int type) {
        return this.currencies.getOrDefault(type, 0);
    }
}
