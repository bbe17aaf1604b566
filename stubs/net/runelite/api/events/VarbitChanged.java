// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.events;

public class VarbitChanged {
}
