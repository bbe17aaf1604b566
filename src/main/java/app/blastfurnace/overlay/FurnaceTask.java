package app.blastfurnace.overlay;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.minigames.SquireBlastFurnace;

import java.util.function.Predicate;

public abstract class FurnaceTask<E extends FurnaceStep> extends Task {

    protected final SquireBlastFurnace furnace;
    protected final Predicate<String> filter;
    protected final Class<E> type;
    protected final FurnaceStateController state;

    public FurnaceTask(SquireBlastFurnace furnace, Class<E> type) {
        this.furnace = furnace;
        this.state = furnace.getTaskRunner();
        this.type = type;
        this.filter = null;
    }

    public FurnaceTask(SquireBlastFurnace furnace, Class<E> type, Predicate<String> filter) {
        this.furnace = furnace;
        this.state = furnace.getTaskRunner();
        this.type = type;
        this.filter = filter;
        this.state.getPredicates().add(filter);
    }

    @Override
    public boolean run() {
        final FurnaceStep task = state.getResult();
        if (!type.isInstance(task)) {
            return constants[0] != 0;
        }

        if ((filter != null) && !filter.test(task.getName())) {
            return constants[0] != 0;
        }

        final BlastFurnaceController controller = furnace.getController();

        return execute(type.cast(task), controller);
    }

    public abstract boolean execute(E t, BlastFurnaceController controller);

    private static void initConstants() {
        constants = new int[1];
        constants[0] = ((51 + 145 - 183 + 194 ^ 32 + 137 - 167 + 152) & (0xBB ^ 0x97 ^ (0xD3 ^ 0xAA) ^ -1));
    }

    private static int[] constants;

    static {
        FurnaceTask.initConstants();
    }

}
