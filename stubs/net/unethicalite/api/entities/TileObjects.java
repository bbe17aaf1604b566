// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.GameObject;
import net.runelite.api.TileObject;
import standin.Game;

public final class TileObjects {
    private TileObjects() {
    }

    public static TileObject getNearest(int... ids) {
        return Game.objects.stream()
                .filter(o -> Arrays.stream(ids).anyMatch(id -> id == o.getId()))
                .min(Comparator.comparingInt((GameObject o) -> Game.location == null ? 0 : o.getWorldLocation().distanceTo(Game.location)))
                .orElse(null);
    }
}
