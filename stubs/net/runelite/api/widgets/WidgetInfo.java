// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.widgets;

public enum WidgetInfo {
    BANK_DEPOSIT_INVENTORY
}
