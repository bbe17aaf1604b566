/*
 * Supplies BaseActionResolver with iron ore id 440, the iron ore withdrawal step, the iron level
 * limit and second id 2353, under the steel bars task name.
 */
package app.blastfurnace.overlay;

public class IronBarTask extends BaseActionResolver {

    @Override
    public int getItemId() {
        return 440;
    }

    @Override
    public String getTaskName() {
        return FurnaceStrings.STEEL_BARS;
    }

    @Override
    protected FurnaceStep resolveSpecial() {
        return this.ironOreSetting;
    }

    @Override
    protected int getLevelLimit() {
        return OreType.IRON.getLevel();
    }

    @Override
    protected int getSecondItemId() {
        return 2353;
    }
}
