/*
 * Supplies BankActionResolver with mithril ore id 447, the mithril ore withdrawal step, the
 * mithril level limit and second id 2359, under the gold and mithril bars task name.
 */
package app.blastfurnace.overlay;

public class MithrilOreTask extends BankActionResolver {

    @Override
    public int getItemId() {
        return 447;
    }

    @Override
    public String getTaskName() {
        return FurnaceStrings.GOLD_AND_MITHRIL_BARS;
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
