// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public interface TileObject {
    int getId();

    WorldPoint getWorldLocation();

    void interact(int index);
}
