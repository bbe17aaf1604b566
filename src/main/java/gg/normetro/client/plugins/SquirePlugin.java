/*
 * Builds the task list when the plug-in starts and runs it on each game tick. startUp records the
 * start time, gets each class from tasks() through the injector, hands them to a TaskManager and
 * only then calls onStart. onTaskTick needs startUp to have run first, because manager is null
 * before that.
 */
package gg.normetro.client.plugins;

import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/**
 * A plug-in that runs its tasks, created through its injector, once every game tick.
 */
public abstract class SquirePlugin extends Plugin {

    @Inject
    private Injector injector;

    private Instant started;

    private TaskManager manager;

    private boolean paintDisabled;

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract Class<?>[] tasks();

    @Override
    protected void startUp() throws Exception {
        started = Instant.now();
        List<Task> created = new ArrayList<>();
        for (Class<?> type : tasks()) {
            // Every class in tasks() must be a Task and must carry TaskDesc, which the TaskManager
            // sort reads.
            created.add((Task) injector.getInstance(type));
        }
        manager = new TaskManager(created);
        onStart();
    }

    @Override
    protected void shutDown() throws Exception {
        // Only onStop runs here; manager and started keep their values.
        onStop();
    }

    @Subscribe
    public void onTaskTick(GameTick event) {
        manager.run();
    }

    public Instant getStarted() {
        return started;
    }

    public TaskManager getManager() {
        return manager;
    }

    public boolean isPaintDisabled() {
        return paintDisabled;
    }
}
