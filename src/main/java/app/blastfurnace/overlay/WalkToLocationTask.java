package app.blastfurnace.overlay;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

/**
 * Directs the local player to walk to a specific world coordinate.
 */
public class WalkToLocationTask extends FurnaceStep {

    private final WorldPoint destination;

    public WalkToLocationTask(String name, WorldPoint destination) {
        super(name);
        this.destination = destination;
    }

    public WorldPoint getDestination() {
        return destination;
    }

    private static final int[] constants;

    static {
        constants = new int[1];
        constants[0] = 1;
    }

    @Override
    public boolean execute(BlastFurnaceController context) {
        Movement.setDestination(destination);
        return constants[0] != 0;
    }
}
