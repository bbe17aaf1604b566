package app.blastfurnace.overlay;

public class AdamantiteOreTask extends BankActionResolver {

    @Override
    public int getItemId() {
        return constants8[0];
    }

    @Override
    protected int getSecondItemId() {
        return constants8[1];
    }

    @Override
    protected int getLevelLimit() {
        return OreType.ADAMANTITE.getLevel();
    }

    @Override
    protected FurnaceStep resolveSpecial() {
        return adamantiteOreSetting;
    }

    @Override
    public String getTaskName() {
        return FurnaceStrings.GOLD_AND_ADAMANTITE_BARS;
    }

    private static void initConstants8() {
        constants8 = new int[2];
        constants8[0] = (~0x7800 & 0x79c1);
        constants8[1] = (-(~0xa38 & 0x1ebd) & (~0x6202 & 0x7fbf));
    }

    private static int[] constants8;

    static {
        AdamantiteOreTask.initConstants8();

    }
}
