// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import standin.Game;

public final class Widgets {
    private Widgets() {
    }

    // A widget is there while the stand-in shows it.
    public static Widget get(WidgetInfo info) {
        // Builds a new Widget on every call, unlike the RuneLite client, which returns its loaded
        // widget object.
        return Game.widgets.contains(info) ? new Widget(info) : null;
    }
}
