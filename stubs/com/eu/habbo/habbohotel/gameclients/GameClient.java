/* Stand-in for the game server that loads this plug-in, with only what the plug-in calls. */
package com.eu.habbo.habbohotel.gameclients;

import com.eu.habbo.habbohotel.users.Habbo;

public class GameClient {
    private final Habbo habbo;

    public GameClient(Habbo habbo) {
        this.habbo = habbo;
    }

    public Habbo getHabbo() {
        return this.habbo;
    }
}
