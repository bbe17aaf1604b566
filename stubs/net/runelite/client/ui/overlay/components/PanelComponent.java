// Stand-in for the RuneLite client: only the members this plug-in calls.
// Draws its children one below the other and keeps the lines of the last render.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class PanelComponent {
    @Getter
    private final List<LayoutableRenderableEntity> children = new ArrayList<>();
    @Getter
    private final List<String> lines = new ArrayList<>();
    @Setter
    private Dimension preferredSize = new Dimension(129, 0);
    @Setter
    private Rectangle border = new Rectangle();

    public Dimension render(Graphics2D graphics) {
        int y = border.y;
        for (LayoutableRenderableEntity child : children) {
            y += 16;
            lines.add(child.draw(graphics, y));
        }
        return new Dimension(preferredSize.width, y + border.height);
    }
}
