package app.blastfurnace.overlay;

/**
 * The gold method's name and the stamina rule's step names.
 */
public class Strings {

    public static final String stringConstant27 = "Gold bars";
    public static final String stringConstant38 = "Withdraw stamina potion(1)";
    public static final String stringConstant39 = "Withdraw stamina potion(2)";
    public static final String stringConstant40 = "Withdraw stamina potion(3)";
    public static final String stringConstant41 = "Withdraw stamina potion(4)";
    public static final String stringConstant42 = "Drink stamina potion(1)";
    public static final String stringConstant43 = "Drink stamina potion(2)";
    public static final String stringConstant44 = "Drink stamina potion(3)";
    public static final String stringConstant45 = "Drink stamina potion(4)";
    public static final String stringConstant46 = "Get more stamina potions";

    // The stamina rule is never shown as a method.
    public static final String nullConstant = null;
}
