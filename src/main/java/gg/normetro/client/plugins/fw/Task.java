package gg.normetro.client.plugins.fw;

public abstract class Task {

    /**
     * Returns true when the task acted.
     */
    public abstract boolean run();
}
