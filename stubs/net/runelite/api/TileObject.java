// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

public interface TileObject {
    int getId();

    void interact(int index);
}
