/*
 * Base for furnace strategies: each subclass gives a task name and, given the shared controller,
 * picks the next FurnaceStep. The steps it can pick from are built here, each pairing a display
 * string with the item ids, object id, bank widget or location it concerns.
 */
package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class BlastFurnaceBaseTask {

    public abstract String getTaskName();
    /**
     * The controller gives access to the config, furnace stock tracker, inventory snapshot, bank
     * checker, coal bag and stamina task.
     */
    public abstract FurnaceStep resolveSetting(BlastFurnaceController controller);

    /**
     * All three coal bag steps list the same ids 12019 and 24480, so each covers either item.
     */
    protected static final FurnaceStep FILL_COAL_BAG = new InventoryInteractTask(FurnaceStrings.FILL_COAL_BAG, new int[] {12019, 24480});
    protected static final FurnaceStep REFILL_COAL_BAG = new InventoryInteractTask(FurnaceStrings.REFILL_COAL_BAG, new int[] {12019, 24480});
    protected static final FurnaceStep EMPTY_COAL_BAG = new InventoryInteractTask(FurnaceStrings.EMPTY_COAL_BAG, new int[] {12019, 24480});
    protected static final FurnaceStep WITHDRAW_COAL_BAG = new BankWithdrawTask(FurnaceStrings.WITHDRAW_COAL_BAG, new int[] {12019, 24480});
    protected static final FurnaceStep WITHDRAW_COAL = new BankWithdrawTask(FurnaceStrings.WITHDRAW_COAL, new int[] {453});
    protected static final FurnaceStep WITHDRAW_GOLD_ORE = new BankWithdrawTask(FurnaceStrings.WITHDRAW_GOLD_ORE, new int[] {444});
    /**
     * Unlike most steps here, the four ore withdrawals are instance fields, so each task object
     * holds its own copy; subclasses return one of them from resolveSpecial.
     */
    protected final FurnaceStep ironOreSetting = new BankWithdrawTask(FurnaceStrings.WITHDRAW_IRON_ORE, new int[] {440});
    protected final FurnaceStep mithrilOreSetting = new BankWithdrawTask(FurnaceStrings.WITHDRAW_MITHRIL_ORE, new int[] {447});
    protected final FurnaceStep adamantiteOreSetting = new BankWithdrawTask(FurnaceStrings.WITHDRAW_ADAMANTITE_ORE, new int[] {449});
    protected final FurnaceStep runiteOreSetting = new BankWithdrawTask(FurnaceStrings.WITHDRAW_RUNITE_ORE, new int[] {451});
    /**
     * The glove and cape steps pair each withdrawal with an equip step on the same ids.
     */
    protected static final FurnaceStep WITHDRAW_GLOVES = new BankWithdrawTask(FurnaceStrings.WITHDRAW_ICE_GLOVES, new int[] {1580, 27031});
    protected static final FurnaceStep EQUIP_GLOVES = new InventoryInteractTask(FurnaceStrings.EQUIP_ICE_GLOVES, new int[] {1580, 27031});
    protected static final FurnaceStep WITHDRAW_GAUNTLETS = new BankWithdrawTask(FurnaceStrings.WITHDRAW_GOLDSMITH_GAUNTLETS, new int[] {776});
    protected static final FurnaceStep EQUIP_GAUNTLETS = new InventoryInteractTask(FurnaceStrings.EQUIP_GOLDSMITH_GAUNTLETS, new int[] {776});
    protected static final FurnaceStep WITHDRAW_SMITHING_CAPE = new BankWithdrawTask(FurnaceStrings.WITHDRAW_SMITHING_CAPE, new int[] {9795, 9796});
    protected static final FurnaceStep WITHDRAW_MAX_CAPE = new BankWithdrawTask(FurnaceStrings.WITHDRAW_MAX_CAPE, new int[] {13280});
    protected static final FurnaceStep EQUIP_SMITHING_CAPE = new InventoryInteractTask(FurnaceStrings.EQUIP_SMITHING_CAPE, new int[] {9795, 9796});
    protected static final FurnaceStep EQUIP_MAX_CAPE = new InventoryInteractTask(FurnaceStrings.EQUIP_MAX_CAPE, new int[] {13280});
    /**
     * Its id list comes from FurnaceUtil.getItemIds() once, when the class is initialised.
     */
    protected static final FurnaceStep DEPOSIT_ITEMS = new InventoryInteractTask(FurnaceStrings.DEPOSIT_BARS_AND_ORES, FurnaceUtil.getItemIds());
    /**
     * Also an instance field, listing five ids.
     */
    protected final FurnaceStep staminaDepositSetting = new InventoryInteractTask(FurnaceStrings.DEPOSIT_STAMINA_POTIONS, new int[] {229, 12631, 12629, 12627, 12625});
    /**
     * The only step that targets a bank widget rather than items or a game object.
     */
    protected static final FurnaceStep DEPOSIT_INVENTORY = new WidgetClickTask(FurnaceStrings.DEPOSIT_INVENTORY, WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected static final FurnaceStep LOAD_CONVEYOR = new InteractObjectTask(FurnaceStrings.PUT_ORE_ONTO_CONVEYOR_BELT, 9100);
    protected static final FurnaceStep OPEN_BANK = new InteractObjectTask(FurnaceStrings.OPEN_BANK_CHEST, 26707);
    protected static final FurnaceStep COLLECT_BARS = new InteractObjectTask(FurnaceStrings.COLLECT_BARS, 9092);
    /**
     * Takes the furnace location from SquireBlastFurnace once, when the class is initialised.
     */
    protected static final FurnaceStep WAIT = new WalkToLocationTask(FurnaceStrings.WAIT_FOR_BARS, SquireBlastFurnace.furnaceLocation);
}
