/*
 * Receives the raw-typed task itself and reads the outcome from it.
 */
package tasks;

/**
 * Called with a task once it has completed, whatever the outcome.
 */
public interface TaskCompleteListener {
    void onResult(PendingTask task);
}
