/*
 * Holds only public String constants and no behaviour. The tests compare resolved step names and
 * overlay lines with these exact texts, so changing one changes what those assertions must expect.
 */
package app.blastfurnace.overlay;

/**
 * The step and method names, the coal bag's chat patterns and the menu options the plug-in reads.
 */
public class FurnaceStrings {

    /**
     * In the tests, a steel run asks for Fill coal bag when the bag is empty, a gold + mithril run
     * asks for Refill coal bag at 20 coal, and Empty coal bag comes at the conveyor.
     */
    public static final String FILL_COAL_BAG = "Fill coal bag";
    public static final String REFILL_COAL_BAG = "Refill coal bag";
    public static final String EMPTY_COAL_BAG = "Empty coal bag";
    public static final String WITHDRAW_COAL_BAG = "Withdraw coal bag";
    public static final String WITHDRAW_COAL = "Withdraw coal";
    /**
     * For a gold + metal method, the ore step in the tests flips from gold to the metal once the
     * coal varbit reads 54.
     */
    public static final String WITHDRAW_GOLD_ORE = "Withdraw gold ore";
    public static final String WITHDRAW_IRON_ORE = "Withdraw iron ore";
    public static final String WITHDRAW_MITHRIL_ORE = "Withdraw mithril ore";
    public static final String WITHDRAW_ADAMANTITE_ORE = "Withdraw adamantite ore";
    public static final String WITHDRAW_RUNITE_ORE = "Withdraw runite ore";
    public static final String WITHDRAW_ICE_GLOVES = "Withdraw ice gloves";
    public static final String EQUIP_ICE_GLOVES = "Equip ice gloves";
    public static final String WITHDRAW_GOLDSMITH_GAUNTLETS = "Withdraw goldsmith gauntlets";
    public static final String EQUIP_GOLDSMITH_GAUNTLETS = "Equip goldsmith gauntlets";
    public static final String WITHDRAW_SMITHING_CAPE = "Withdraw smithing cape";
    public static final String WITHDRAW_MAX_CAPE = "Withdraw max cape";
    public static final String EQUIP_SMITHING_CAPE = "Equip smithing cape";
    public static final String EQUIP_MAX_CAPE = "Equip max cape";
    public static final String DEPOSIT_STAMINA_POTIONS = "Deposit stamina potions";
    public static final String DEPOSIT_BARS_AND_ORES = "Deposit bars and ores";
    public static final String DEPOSIT_INVENTORY = "Deposit inventory";
    /**
     * Furnace-side steps; in the tests Collect bars appears once a bar varbit is above 0.
     */
    public static final String PUT_ORE_ONTO_CONVEYOR_BELT = "Put ore onto conveyor belt";
    public static final String OPEN_BANK_CHEST = "Open bank chest";
    public static final String COLLECT_BARS = "Collect bars";
    public static final String WAIT_FOR_BARS = "Wait for bars";
    /**
     * Method names as getTaskName returns them, e.g. IronBarTask gives Steel bars.
     */
    public static final String GOLD_AND_ADAMANTITE_BARS = "Gold + adamantite bars";
    public static final String ADAMANTITE_BARS = "Adamantite bars";
    public static final String MITHRIL_BARS = "Mithril bars";
    public static final String GOLD_AND_MITHRIL_BARS = "Gold + mithril bars";
    public static final String RUNITE_BARS = "Runite bars";
    public static final String GOLD_AND_RUNITE_BARS = "Gold + runite bars";
    public static final String STEEL_BARS = "Steel bars";
    /**
     * Regexes anchored at both ends with an escaped dot, so only the exact whole message matches.
     */
    public static final String COAL_BAG_FULL_PATTERN = "^The coal bag is full\\.$";
    public static final String COAL_BAG_EMPTY_PATTERN = "^The coal bag is now empty\\.$";

    /**
     * Menu option texts; in the tests a Fill click at the open bank sets the bag to 27.
     */
    public static final String FILL_MENU_OPTION = "Fill";
    public static final String EMPTY_MENU_OPTION = "Empty";
    public static final String WEAR_MENU_OPTION = "Wear";
}
