// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

public enum MenuAction {
    RUNELITE_OVERLAY, RUNELITE_OVERLAY_CONFIG
}
