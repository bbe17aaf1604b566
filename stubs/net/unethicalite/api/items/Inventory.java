// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.items;

import net.runelite.api.Item;
import standin.Game;

public final class Inventory {
    private Inventory() {
    }

    public static Item getFirst(int... ids) {
        return Game.first(Game.inventory, ids);
    }

    public static int getCount(int... ids) {
        return Game.count(Game.inventory, ids);
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static int getFreeSlots() {
        return 28 - Game.inventory.size();
    }

    public static boolean isFull() {
        return getFreeSlots() == 0;
    }
}
