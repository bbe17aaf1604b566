// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import standin.Game;

public final class Movement {
    private Movement() {
    }

    public static void setDestination(WorldPoint destination) {
        Game.act("walk to " + destination);
    }

    public static WorldPoint getDestination() {
        return Game.destination;
    }

    public static boolean isRunEnabled() {
        return Game.runEnabled;
    }

    public static int getRunEnergy() {
        return Game.runEnergy;
    }

    public static void toggleRun() {
        Game.act("toggle run");
    }
}
