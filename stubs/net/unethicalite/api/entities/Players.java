// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import standin.Game;

public final class Players {
    private Players() {
    }

    // No local player while the stand-in has no location for it.
    public static Player getLocal() {
        return Game.location == null ? null : new Player();
    }
}
