// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.ui.overlay;

import lombok.Value;
import net.runelite.api.MenuAction;

@Value
public class OverlayMenuEntry {
    MenuAction menuAction;
    String option;
    String target;
}
