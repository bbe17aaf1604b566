package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.widgets.WidgetInfo;

public abstract class BlastFurnaceBaseTask {

    public abstract String getTaskName();
    public abstract Setting resolveSetting(BlastFurnaceController controller);

    protected final Setting furnaceLoadSetting = new ItemSetting(StringDecoder2.stringConstant0, new int[] {12019, 24480});
    protected final Setting furnaceCountSetting = new ItemSetting(StringDecoder2.stringConstant1, new int[] {12019, 24480});
    protected final Setting coalSetting = new ItemSetting(StringDecoder2.stringConstant2, new int[] {12019, 24480});
    protected final Setting hopperSetting = new ObjectSetting(StringDecoder2.stringConstant3, new int[] {12019, 24480});
    protected final Setting coalBagSetting = new ObjectSetting(StringDecoder2.stringConstant4, new int[] {453});
    protected final Setting ironSetting = new ObjectSetting(StringDecoder2.stringConstant5, new int[] {444});
    protected final Setting runiteBarSetting = new ObjectSetting(StringDecoder2.stringConstant6, new int[] {440});
    protected final Setting mithrilOreSetting = new ObjectSetting(StringDecoder2.stringConstant7, new int[] {447});
    protected final Setting mithrilBarSetting = new ObjectSetting(StringDecoder2.stringConstant8, new int[] {449});
    protected final Setting runiteOreSetting = new ObjectSetting(StringDecoder2.stringConstant9, new int[] {451});
    protected final Setting bankOpenSetting = new ObjectSetting(StringDecoder2.stringConstant10, new int[] {1580, 27031});
    protected final Setting ironBarSetting = new ItemSetting(StringDecoder2.stringConstant11, new int[] {1580, 27031});
    protected final Setting furnaceCoalSetting = new ObjectSetting(StringDecoder2.stringConstant12, new int[] {776});
    protected final Setting furnaceCoalBagSetting = new ItemSetting(StringDecoder2.stringConstant13, new int[] {776});
    protected final Setting stopSetting = new ObjectSetting(StringDecoder2.stringConstant14, new int[] {9795, 9796});
    protected final Setting fireSetting = new ObjectSetting(StringDecoder2.stringConstant15, new int[] {13280});
    protected final Setting startSetting = new ItemSetting(StringDecoder2.stringConstant16, new int[] {9795, 9796});
    protected final Setting ironOreSetting = new ItemSetting(StringDecoder2.stringConstant17, new int[] {13280});
    protected final Setting equipmentSetting = new ItemSetting(StringDecoder2.stringConstant19, FurnaceUtil.getEquipmentIds());
    protected final Setting inventorySetting = new ItemSetting(StringDecoder2.stringConstant18, new int[] {229, 12631, 12629, 12627, 12625});
    protected final Setting depositSetting = new WidgetSetting(StringDecoder2.stringConstant20, WidgetInfo.BANK_DEPOSIT_INVENTORY);
    protected final Setting bankSetting = new ValueSetting(StringDecoder2.stringConstant21, 9100);
    protected final Setting furnaceOpenSetting = new ValueSetting(StringDecoder2.stringConstant22, 26707);
    protected final Setting pinSetting = new ValueSetting(StringDecoder2.stringConstant23, 9092);
    protected final Setting furnaceInputSetting = new LocationSetting(StringDecoder2.stringConstant24, SquireBlastFurnace.furnaceLocation);
}
