// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.items;

import net.runelite.api.Item;
import standin.Game;

public final class Bank {
    public enum WithdrawMode {
        DEFAULT
    }

    private Bank() {
    }

    public static boolean isOpen() {
        return Game.bankOpen;
    }

    public static boolean isPinWindowOpen() {
        return Game.pinWindowOpen;
    }

    public static Item getFirst(int... ids) {
        return Game.first(Game.bank, ids);
    }

    public static int getCount(int... ids) {
        return Game.count(Game.bank, ids);
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        Game.act("bank withdraw all " + id + " " + mode);
    }

    // The inventory as the open bank shows it.
    public static final class Inventory {
        private Inventory() {
        }

        public static Item getFirst(int... ids) {
            return Game.first(Game.inventory, ids);
        }
    }
}
