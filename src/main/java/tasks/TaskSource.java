/*
 * Owns one PendingTaskImpl and forwards completion to it. Because the task completes only once,
 * only the first setResult or setError has any effect.
 */
package tasks;

/**
 * The producer side of a task: whoever holds it completes task with a value or an error.
 */
public final class TaskSource<T> {
    public final PendingTaskImpl<T> task = new PendingTaskImpl<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setError(Exception exception) {
        task.setError(exception);
    }
}
