// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

/**
 * Only these twelve item ids are defined here, a small part of the client's class.
 */
public final class ItemID {
    public static final int IRON_ORE = 440;
    public static final int GOLD_ORE = 444;
    public static final int MITHRIL_ORE = 447;
    public static final int ADAMANTITE_ORE = 449;
    public static final int RUNITE_ORE = 451;
    public static final int COAL = 453;
    public static final int IRON_BAR = 2351;
    public static final int STEEL_BAR = 2353;
    public static final int GOLD_BAR = 2357;
    public static final int MITHRIL_BAR = 2359;
    public static final int ADAMANTITE_BAR = 2361;
    public static final int RUNITE_BAR = 2363;

    private ItemID() {
    }
}
