package app.blastfurnace.overlay;

/**
 * Represents a discrete unit of work executed against the BlastFurnaceController.
 */
public abstract class FurnaceStep {

    protected final String name;

    public FurnaceStep(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Executes the task and returns whether an action was performed.
     */
    public abstract boolean execute(BlastFurnaceController context);
}
