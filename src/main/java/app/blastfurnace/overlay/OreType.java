package app.blastfurnace.overlay;

import java.util.Locale;

/**
 * The coal the furnace needs per ore.
 */
public enum OreType {
    IRON(1),
    MITHRIL(2),
    ADAMANTITE(3),
    RUNITE(4);

    private final int level;

    OreType(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The level of the metal a method's name names (steel is made from iron), 0 for none (gold).
     */
    public static int getOreId(String taskName) {
        String name = taskName.toUpperCase(Locale.ROOT);
        if (name.contains("STEEL")) {
            return IRON.level;
        }
        for (OreType ore : values()) {
            if (name.contains(ore.name())) {
                return ore.level;
            }
        }
        return 0;
    }
}
