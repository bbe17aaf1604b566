/*
 * Each constant pairs an item id with the varbit that holds its amount in the furnace, and with
 * its weight. getItemIds lists all twelve ids in declaration order.
 */
package app.blastfurnace.overlay;

import java.util.Arrays;

/**
 * The furnace's ores and bars: item id, Blast Furnace varbit and weight in kg.
 */
public enum FurnaceUtil {
    /**
     * Varbits pair with items as the tests use them: steel bar 2353 is read through varbit 943.
     */
    COAL(453, 949, 2.267),
    IRON_ORE(440, 951, 2.267),
    MITHRIL_ORE(447, 952, 1.814),
    ADAMANTITE_ORE(449, 953, 2.721),
    RUNITE_ORE(451, 954, 2.267),
    GOLD_ORE(444, 955, 2.267),
    IRON_BAR(2351, 942, 1.814),
    STEEL_BAR(2353, 943, 1.814),
    MITHRIL_BAR(2359, 944, 1.587),
    ADAMANTITE_BAR(2361, 945, 2.041),
    RUNITE_BAR(2363, 946, 1.814),
    GOLD_BAR(2357, 947, 1.814);

    private final int id;
    private final int varbitId;
    private final double weight;

    FurnaceUtil(int id, int varbitId, double weight) {
        this.id = id;
        this.varbitId = varbitId;
        this.weight = weight;
    }

    public int getId() {
        return id;
    }

    public int getVarbitId() {
        return varbitId;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Builds a new array on each call, with coal's id first.
     */
    public static int[] getItemIds() {
        return Arrays.stream(values()).mapToInt(FurnaceUtil::getId).toArray();
    }
}
