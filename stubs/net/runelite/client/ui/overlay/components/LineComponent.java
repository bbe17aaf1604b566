// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

/**
 * Right text here is always white at a fixed x of 150, with no right colour to set.
 */
@Builder
public class LineComponent implements LayoutableRenderableEntity {
    private final String left;
    private final String right;
    private final Color leftColor;

    @Override
    public String draw(Graphics2D graphics, int y) {
        String leftText = Objects.toString(left, "");
        String rightText = Objects.toString(right, "");
        graphics.setColor(leftColor == null ? Color.WHITE : leftColor);
        graphics.drawString(leftText, 0, y);
        graphics.setColor(Color.WHITE);
        graphics.drawString(rightText, 150, y);
        return (leftText + " " + rightText).trim();
    }
}
