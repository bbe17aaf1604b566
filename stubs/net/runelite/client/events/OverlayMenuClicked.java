// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.events;

import lombok.Value;
import net.runelite.client.ui.overlay.OverlayMenuEntry;
import net.runelite.client.ui.overlay.OverlayPanel;

@Value
public class OverlayMenuClicked {
    OverlayMenuEntry entry;
    OverlayPanel overlay;
}
