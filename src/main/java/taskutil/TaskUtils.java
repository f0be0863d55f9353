/*
 * Wraps a value in a task that has already succeeded, so any listener added to it runs
 * immediately.
 */
package taskutil;

import tasks.PendingTask;
import tasks.TaskSource;

/**
 * Builds tasks that are already complete.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> PendingTask<T> resultOf(T value) {
        TaskSource<T> source = new TaskSource<>();
        source.setResult(value);
        return source.task;
    }
}
