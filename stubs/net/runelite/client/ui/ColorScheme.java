// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.ui;

import java.awt.Color;

public final class ColorScheme {
    public static final Color BRAND_ORANGE = new Color(220, 138, 0);
    public static final Color PROGRESS_COMPLETE_COLOR = new Color(55, 240, 70);

    private ColorScheme() {
    }
}
