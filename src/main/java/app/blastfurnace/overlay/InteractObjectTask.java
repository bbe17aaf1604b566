package app.blastfurnace.overlay;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.widgets.Production;

/**
 * Interacts with a game object matching the configured ID.
 */
public class InteractObjectTask extends FurnaceStep {

    private final int objectId;

    public InteractObjectTask(String name, int objectId) {
        super(name);
        this.objectId = objectId;
    }

    public int getObjectId() {
        return objectId;
    }

    private static final int[] constants;

    static {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }

    @Override
    public boolean execute(BlastFurnaceController context) {
        TileObject object = TileObjects.getNearest(new int[]{objectId});
        if (object == null) return false;

        if (Production.isOpen()) {
            Production.choosePreviousOption();
            return constants[0] != 0;
        }

        object.interact(constants[1]);
        return constants[0] != 0;
    }
}
