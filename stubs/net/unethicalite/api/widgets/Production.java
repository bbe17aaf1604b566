// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.widgets;

import standin.Game;

public final class Production {
    private Production() {
    }

    public static boolean isOpen() {
        return Game.productionOpen;
    }

    public static void choosePreviousOption() {
        // Only logs the action, unlike unethicalite, which picks the option in the open production
        // interface.
        Game.act("production choose previous option");
    }
}
