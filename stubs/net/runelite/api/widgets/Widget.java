// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.widgets;

import standin.Game;

public class Widget {
    private final WidgetInfo info;

    public Widget(WidgetInfo info) {
        this.info = info;
    }

    public void interact(int index) {
        Game.act("widget " + info + " interact " + index);
    }
}
