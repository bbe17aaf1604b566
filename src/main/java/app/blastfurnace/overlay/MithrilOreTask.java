package app.blastfurnace.overlay;

public class MithrilOreTask extends BankActionResolver {

    @Override
    public int getItemId() {
        return 447;
    }

    @Override
    public String getTaskName() {
        return StringDecoder2.stringConstant29;
    }

    @Override
    protected FurnaceStep resolveSpecial() {
        return this.mithrilOreSetting;
    }

    @Override
    protected int getLevelLimit() {
        return OreType.MITHRIL.getLevel();
    }

    @Override
    protected int getSecondItemId() {
        return 2359;
    }
}
