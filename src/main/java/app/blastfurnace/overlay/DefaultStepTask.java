package app.blastfurnace.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Default step", priority = -1)
public class DefaultStepTask extends FurnaceTask<FurnaceStep> {
    @Inject
    public DefaultStepTask(SquireBlastFurnace furnace) {
        super(furnace, FurnaceStep.class);
    }

    @Override
    public boolean execute(FurnaceStep step, BlastFurnaceController controller) {
        if (state.matchesPredicates(step)) {
            return constants3[0] != 0;
        }

        Player player = Players.getLocal();
        if (player.isMoving() && !(step instanceof InventoryInteractTask)) {
            WorldPoint targetWP = Movement.getDestination();
            if (targetWP != null && targetWP.distanceTo(player.getWorldLocation()) > constants3[1]) {
                return constants3[0] != 0;
            }
        }

        return step.execute(furnace.getController());
    }

    private static void initConstants3() {
        constants3 = new int[2];
        constants3[0] = ((0x38 ^ 0x61) & ~(0xF7 ^ 0xAE));
        constants3[1] = "  ".length();
    }

    private static int[] constants3;

    static {
        DefaultStepTask.initConstants3();
    }

}
