// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldPoint {
    int x;
    int y;
    int plane;

    // The larger of the two axis distances; points on other planes are as far as can be.
    public int distanceTo(WorldPoint other) {
        if (other.plane != plane) {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
    }
}
