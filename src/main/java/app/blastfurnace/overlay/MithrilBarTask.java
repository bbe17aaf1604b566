/*
 * Supplies BaseActionResolver with mithril ore id 447, the mithril ore withdrawal step, the
 * mithril level limit and second id 2359, under the mithril bars task name.
 */
package app.blastfurnace.overlay;

public class MithrilBarTask extends BaseActionResolver {

    @Override
    public int getItemId() {
        return 447;
    }

    @Override
    public String getTaskName() {
        return FurnaceStrings.MITHRIL_BARS;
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
