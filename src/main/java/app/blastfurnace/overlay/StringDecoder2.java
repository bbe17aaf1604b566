package app.blastfurnace.overlay;

/**
 * The step and method names, the coal bag's chat patterns and the menu options the plug-in reads.
 */
public class StringDecoder2 {

    public static final String stringConstant0 = "Fill coal bag";
    public static final String stringConstant1 = "Refill coal bag";
    public static final String stringConstant2 = "Empty coal bag";
    public static final String stringConstant3 = "Withdraw coal bag";
    public static final String stringConstant4 = "Withdraw coal";
    public static final String stringConstant5 = "Withdraw gold ore";
    public static final String stringConstant6 = "Withdraw iron ore";
    public static final String stringConstant7 = "Withdraw mithril ore";
    public static final String stringConstant8 = "Withdraw adamantite ore";
    public static final String stringConstant9 = "Withdraw runite ore";
    public static final String stringConstant10 = "Withdraw ice gloves";
    public static final String stringConstant11 = "Equip ice gloves";
    public static final String stringConstant12 = "Withdraw goldsmith gauntlets";
    public static final String stringConstant13 = "Equip goldsmith gauntlets";
    public static final String stringConstant14 = "Withdraw smithing cape";
    public static final String stringConstant15 = "Withdraw max cape";
    public static final String stringConstant16 = "Equip smithing cape";
    public static final String stringConstant17 = "Equip max cape";
    public static final String stringConstant18 = "Deposit stamina potions";
    public static final String stringConstant19 = "Deposit bars and ores";
    public static final String stringConstant20 = "Deposit inventory";
    public static final String stringConstant21 = "Put ore onto conveyor belt";
    public static final String stringConstant22 = "Open bank chest";
    public static final String stringConstant23 = "Collect bars";
    public static final String stringConstant24 = "Wait for bars";
    public static final String stringConstant25 = "Gold + adamantite bars";
    public static final String stringConstant26 = "Adamantite bars";
    public static final String stringConstant28 = "Mithril bars";
    public static final String stringConstant29 = "Gold + mithril bars";
    public static final String stringConstant30 = "Runite bars";
    public static final String stringConstant31 = "Gold + runite bars";
    public static final String stringConstant32 = "Steel bars";
    public static final String stringConstant33 = "^The coal bag is full\\.$";
    public static final String stringConstant34 = "^The coal bag is now empty\\.$";

    public static final String fillMenuOption = "Fill";
    public static final String syncMenuOption = "Empty";
    public static final String equippedMenuOption = "Wear";
}
