// Stand-in for the RuneLite client: only the members this plug-in calls.
// render draws the panel, then clears its children for the next frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel {
    protected final PanelComponent panelComponent = new PanelComponent();
    private final List<OverlayMenuEntry> menuEntries = new ArrayList<>();

    // The host's overlays belong to a plug-in; nothing here reads it.
    protected OverlayPanel(Plugin plugin) {
    }

    public List<OverlayMenuEntry> getMenuEntries() {
        return menuEntries;
    }

    public Dimension render(Graphics2D graphics) {
        Dimension dimension = panelComponent.render(graphics);
        panelComponent.getChildren().clear();
        return dimension;
    }

    // Stand-in only: renders one frame on an image and returns the text lines it drew.
    public List<String> renderLines() {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        panelComponent.getLines().clear();
        render(graphics);
        graphics.dispose();
        return new ArrayList<>(panelComponent.getLines());
    }
}
