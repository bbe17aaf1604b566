package app.blastfurnace.overlay;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.widgets.Widgets;

/**
 * Interacts with a widget defined by WidgetInfo.
 */
public class WidgetClickTask extends FurnaceStep {

    private final WidgetInfo widgetInfo;

    public WidgetClickTask(String name, WidgetInfo widgetInfo) {
        super(name);
        this.widgetInfo = widgetInfo;
    }

    public WidgetInfo getWidgetInfo() {
        return widgetInfo;
    }

    private static final int[] constants;

    static {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    @Override
    public boolean execute(BlastFurnaceController context) {
        Widget widget = Widgets.get(widgetInfo);
        if (widget == null) {
            return constants[0] != 0;
        }
        widget.interact(constants[0]);
        return constants[1] != 0;
    }
}
