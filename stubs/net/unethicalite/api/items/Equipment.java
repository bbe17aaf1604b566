// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.items;

import standin.Game;

public final class Equipment {
    private Equipment() {
    }

    public static int getCount(int id) {
        return Game.count(Game.equipment, id);
    }

    public static boolean contains(int... ids) {
        return Game.first(Game.equipment, ids) != null;
    }
}
