package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class BlastFurnaceBaseTask {

    public abstract String getTaskName();
    public abstract FurnaceTask2 resolveSetting(BlastFurnaceController controller);

    protected static final FurnaceTask2 FILL_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant0, new int[] {12019, 24480});
    protected static final FurnaceTask2 REFILL_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant1, new int[] {12019, 24480});
    protected static final FurnaceTask2 EMPTY_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant2, new int[] {12019, 24480});
    protected static final FurnaceTask2 WITHDRAW_COAL_BAG = new BankWithdrawTask(StringDecoder2.stringConstant3, new int[] {12019, 24480});
    protected static final FurnaceTask2 WITHDRAW_COAL = new BankWithdrawTask(StringDecoder2.stringConstant4, new int[] {453});
    protected static final FurnaceTask2 WITHDRAW_COAL_FOR_GOLD = new BankWithdrawTask(StringDecoder2.stringConstant5, new int[] {444});
    protected final FurnaceTask2 ironOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant6, new int[] {440});
    protected final FurnaceTask2 mithrilOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant7, new int[] {447});
    protected final FurnaceTask2 specialTask = new BankWithdrawTask(StringDecoder2.stringConstant8, new int[] {449});
    protected final FurnaceTask2 runiteOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant9, new int[] {451});
    protected static final FurnaceTask2 WITHDRAW_GLOVES = new BankWithdrawTask(StringDecoder2.stringConstant10, new int[] {1580, 27031});
    protected static final FurnaceTask2 EQUIP_GLOVES = new InventoryInteractTask(StringDecoder2.stringConstant11, new int[] {1580, 27031});
    protected static final FurnaceTask2 WITHDRAW_GAUNTLETS = new BankWithdrawTask(StringDecoder2.stringConstant12, new int[] {776});
    protected static final FurnaceTask2 EQUIP_GAUNTLETS = new InventoryInteractTask(StringDecoder2.stringConstant13, new int[] {776});
    protected static final FurnaceTask2 WITHDRAW_SMITHING_CAPE = new BankWithdrawTask(StringDecoder2.stringConstant14, new int[] {9795, 9796});
    protected static final FurnaceTask2 WITHDRAW_MAX_CAPE = new BankWithdrawTask(StringDecoder2.stringConstant15, new int[] {13280});
    protected static final FurnaceTask2 EQUIP_SMITHING_CAPE = new InventoryInteractTask(StringDecoder2.stringConstant16, new int[] {9795, 9796});
    protected static final FurnaceTask2 EQUIP_MAX_CAPE = new InventoryInteractTask(StringDecoder2.stringConstant17, new int[] {13280});
    protected static final FurnaceTask2 DEPOSIT_ITEMS = new InventoryInteractTask(StringDecoder2.stringConstant19, FurnaceUtil.getEquipmentIds());
    protected final FurnaceTask2 inventorySetting = new InventoryInteractTask(StringDecoder2.stringConstant18, new int[] {229, 12631, 12629, 12627, 12625});
    protected static final FurnaceTask2 HOME_TELEPORT = new WidgetClickTask(StringDecoder2.stringConstant20, WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected static final FurnaceTask2 LOAD_CONVEYOR = new InteractObjectTask(StringDecoder2.stringConstant21, 9100);
    protected static final FurnaceTask2 OPEN_BANK = new InteractObjectTask(StringDecoder2.stringConstant22, 26707);
    protected static final FurnaceTask2 COLLECT_BARS = new InteractObjectTask(StringDecoder2.stringConstant23, 9092);
    protected static final FurnaceTask2 WAIT = new WalkToLocationTask(StringDecoder2.stringConstant24, SquireBlastFurnace.furnaceLocation);
}
