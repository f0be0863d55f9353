/*
 * A single no-argument callback that receives neither a task nor an outcome.
 */
package tasks;

/**
 * Called when a task is canceled.
 */
public interface TaskCancelListener {
    void onComplete();
}
