package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class BlastFurnaceBaseTask {

    public abstract String getTaskName();
    public abstract FurnaceStep resolveSetting(BlastFurnaceController controller);

    protected static final FurnaceStep FILL_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant0, new int[] {12019, 24480});
    protected static final FurnaceStep REFILL_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant1, new int[] {12019, 24480});
    protected static final FurnaceStep EMPTY_COAL_BAG = new InventoryInteractTask(StringDecoder2.stringConstant2, new int[] {12019, 24480});
    protected static final FurnaceStep WITHDRAW_COAL_BAG = new BankWithdrawTask(StringDecoder2.stringConstant3, new int[] {12019, 24480});
    protected static final FurnaceStep WITHDRAW_COAL = new BankWithdrawTask(StringDecoder2.stringConstant4, new int[] {453});
    protected static final FurnaceStep WITHDRAW_COAL_FOR_GOLD = new BankWithdrawTask(StringDecoder2.stringConstant5, new int[] {444});
    protected final FurnaceStep ironOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant6, new int[] {440});
    protected final FurnaceStep mithrilOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant7, new int[] {447});
    protected final FurnaceStep specialTask = new BankWithdrawTask(StringDecoder2.stringConstant8, new int[] {449});
    protected final FurnaceStep runiteOreSetting = new BankWithdrawTask(StringDecoder2.stringConstant9, new int[] {451});
    protected static final FurnaceStep WITHDRAW_GLOVES = new BankWithdrawTask(StringDecoder2.stringConstant10, new int[] {1580, 27031});
    protected static final FurnaceStep EQUIP_GLOVES = new InventoryInteractTask(StringDecoder2.stringConstant11, new int[] {1580, 27031});
    protected static final FurnaceStep WITHDRAW_GAUNTLETS = new BankWithdrawTask(StringDecoder2.stringConstant12, new int[] {776});
    protected static final FurnaceStep EQUIP_GAUNTLETS = new InventoryInteractTask(StringDecoder2.stringConstant13, new int[] {776});
    protected static final FurnaceStep WITHDRAW_SMITHING_CAPE = new BankWithdrawTask(StringDecoder2.stringConstant14, new int[] {9795, 9796});
    protected static final FurnaceStep WITHDRAW_MAX_CAPE = new BankWithdrawTask(StringDecoder2.stringConstant15, new int[] {13280});
    protected static final FurnaceStep EQUIP_SMITHING_CAPE = new InventoryInteractTask(StringDecoder2.stringConstant16, new int[] {9795, 9796});
    protected static final FurnaceStep EQUIP_MAX_CAPE = new InventoryInteractTask(StringDecoder2.stringConstant17, new int[] {13280});
    protected static final FurnaceStep DEPOSIT_ITEMS = new InventoryInteractTask(StringDecoder2.stringConstant19, FurnaceUtil.getEquipmentIds());
    protected final FurnaceStep inventorySetting = new InventoryInteractTask(StringDecoder2.stringConstant18, new int[] {229, 12631, 12629, 12627, 12625});
    protected static final FurnaceStep HOME_TELEPORT = new WidgetClickTask(StringDecoder2.stringConstant20, WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected static final FurnaceStep LOAD_CONVEYOR = new InteractObjectTask(StringDecoder2.stringConstant21, 9100);
    protected static final FurnaceStep OPEN_BANK = new InteractObjectTask(StringDecoder2.stringConstant22, 26707);
    protected static final FurnaceStep COLLECT_BARS = new InteractObjectTask(StringDecoder2.stringConstant23, 9092);
    protected static final FurnaceStep WAIT = new WalkToLocationTask(StringDecoder2.stringConstant24, SquireBlastFurnace.furnaceLocation);
}
