/*
 * Only static String constants; the stamina steps come as withdraw and drink pairs, one for each
 * suffix from (1) to (4).
 */
package app.blastfurnace.overlay;

/**
 * The gold method's name and the stamina rule's step names.
 */
public class Strings {

    /**
     * The gold method's name, which the tests read on the instruction overlay's second line.
     */
    public static final String GOLD_BARS = "Gold bars";
    public static final String WITHDRAW_STAMINA_POTION_1 = "Withdraw stamina potion(1)";
    public static final String WITHDRAW_STAMINA_POTION_2 = "Withdraw stamina potion(2)";
    public static final String WITHDRAW_STAMINA_POTION_3 = "Withdraw stamina potion(3)";
    public static final String WITHDRAW_STAMINA_POTION_4 = "Withdraw stamina potion(4)";
    public static final String DRINK_STAMINA_POTION_1 = "Drink stamina potion(1)";
    public static final String DRINK_STAMINA_POTION_2 = "Drink stamina potion(2)";
    public static final String DRINK_STAMINA_POTION_3 = "Drink stamina potion(3)";
    public static final String DRINK_STAMINA_POTION_4 = "Drink stamina potion(4)";
    /**
     * Closes the stamina step names; it has no numbered variants.
     */
    public static final String GET_MORE_STAMINA_POTIONS = "Get more stamina potions";

    // The stamina rule is never shown as a method.
    public static final String NO_METHOD_NAME = null;
}
