// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

/**
 * The title is drawn at the left edge here, not centred as in the client.
 */
@Builder
public class TitleComponent implements LayoutableRenderableEntity {
    private final String text;
    private final Color color;

    @Override
    public String draw(Graphics2D graphics, int y) {
        String title = Objects.toString(text, "");
        graphics.setColor(color == null ? Color.WHITE : color);
        graphics.drawString(title, 0, y);
        return title;
    }
}
