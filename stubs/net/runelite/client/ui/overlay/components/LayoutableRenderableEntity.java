// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface LayoutableRenderableEntity {
    // Draws the entity's text and returns it, null text drawn as empty.
    String draw(Graphics2D graphics, int y);
}
