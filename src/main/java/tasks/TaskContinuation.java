/*
 * Returns a plain Object, which callers cast, for example to PendingTask.
 */
package tasks;

/**
 * Turns a completed task into the result of the next step.
 */
public interface TaskContinuation {
    Object buildResultList(PendingTask task);
}
