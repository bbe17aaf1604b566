// Stand-in for the RuneLite client API: only the members this plug-in calls.
// The local player, read from the stand-in game state.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import standin.Game;

public class Player {
    public WorldPoint getWorldLocation() {
        return Game.location;
    }

    public boolean isMoving() {
        return Game.moving;
    }
}
