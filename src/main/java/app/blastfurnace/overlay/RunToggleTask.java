package app.blastfurnace.overlay;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.commons.Rand;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Turning run on", priority = 1)
public class RunToggleTask extends Task {

    int nextRunThreshold;

    public RunToggleTask() {
        this.nextRunThreshold = constants[0];
    }

    @Override
    public boolean run() {
        if (Movement.isRunEnabled()) {
            return constants[1] != 0;
        }

        if (Movement.getRunEnergy() < nextRunThreshold) {
            return constants[1] != 0;
        }

        Movement.toggleRun();
        nextRunThreshold = Rand.nextInt(constants[2], constants[3]);
        return constants[4] != 0;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 25;
        constants[1] = 0;
        constants[2] = 15;
        constants[3] = 50;
        constants[4] = "1".length();
    }

    private static int[] constants;

    static {
        RunToggleTask.initConstants();

    }
}
