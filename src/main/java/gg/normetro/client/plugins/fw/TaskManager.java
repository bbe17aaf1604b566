package gg.normetro.client.plugins.fw;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs the tasks by their TaskDesc priority, highest first, until one acts.
 */
public class TaskManager {

    private final List<Task> tasks;

    public TaskManager(List<Task> tasks) {
        this.tasks = new ArrayList<>(tasks);
        this.tasks.sort(Comparator.comparingInt((Task task) -> -task.getClass().getAnnotation(TaskDesc.class).priority()));
    }

    public void run() {
        for (Task task : tasks) {
            if (task.run()) {
                return;
            }
        }
    }
}
