/*
 * Receives only the exception; PendingTaskImpl never calls it on cancellation.
 */
package tasks;

/**
 * Takes the error a task fails with.
 */
public interface TaskFailureListener {
    void onFailure(Exception exception);
}
