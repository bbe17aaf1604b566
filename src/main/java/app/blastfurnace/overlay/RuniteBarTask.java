/*
 * Supplies BaseActionResolver with runite ore id 451, the runite ore withdrawal step, the runite
 * level limit and second id 2363, under the runite bars task name.
 */
package app.blastfurnace.overlay;

public class RuniteBarTask extends BaseActionResolver {

    @Override
    public int getItemId() {
        return 451;
    }

    @Override
    public String getTaskName() {
        return FurnaceStrings.RUNITE_BARS;
    }

    @Override
    protected FurnaceStep resolveSpecial() {
        return this.runiteOreSetting;
    }

    @Override
    protected int getLevelLimit() {
        return OreType.RUNITE.getLevel();
    }

    @Override
    protected int getSecondItemId() {
        return 2363;
    }
}
