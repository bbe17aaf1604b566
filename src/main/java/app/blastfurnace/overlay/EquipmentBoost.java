package app.blastfurnace.overlay;

/**
 * The graceful pieces that speed run-energy recovery, by percent.
 */
public enum EquipmentBoost {
    HOOD(3, 11850, 11851),
    TOP(4, 11854, 11855),
    LEGS(4, 11856, 11857),
    GLOVES(3, 11858, 11859),
    BOOTS(3, 11860, 11861),
    CAPE(3, 11852, 11853);

    public final int[] items;
    public final int boost;

    EquipmentBoost(int boost, int... items) {
        this.boost = boost;
        this.items = items;
    }
}
