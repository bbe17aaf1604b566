package app.blastfurnace.overlay;

public class AdamantiteSmeltTask extends BaseActionResolver {

    @Override
    public int getItemId() {
        return constants6[0];
    }

    @Override
    protected int getSecondItemId() {
        return constants6[1];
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
        return FurnaceStrings.ADAMANTITE_BARS;
    }

    private static void initConstants6() {
        constants6 = new int[2];
        constants6[0] = (~0x2e00 & 0x2fc1);
        constants6[1] = (-(~0x4d38 & 0x7dfb) & (~0x4004 & 0x79ff));
    }

    private static int[] constants6;

    static {
        AdamantiteSmeltTask.initConstants6();

    }
}
