/*
 * Declares the read side of a task and its listener methods; PendingTaskImpl is the implementation
 * here.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous call: it succeeds with a value or fails with an error. Listeners
 * added with an executor run there once the task completes, at once if it already has.
 */
public abstract class PendingTask<T> {
    /**
     * In PendingTaskImpl, this is null until success and stays null after a failure or a
     * cancellation.
     */
    public abstract T getValue();

    /**
     * In PendingTaskImpl, this is non-null only after setError.
     */
    public abstract Exception getError();

    /** Adds a listener for the value of a successful task. */
    public abstract PendingTask<T> addOnSuccessListener(Executor executor, ValueCallback<? super T> listener);

    /** Adds a listener for the error of a failed task. */
    public abstract PendingTask<T> addOnFailureListener(Executor executor, TaskFailureListener listener);

    /** Adds a failure listener that runs on the main thread. */
    public abstract PendingTask<T> addOnFailureListener(TaskFailureListener listener);
}
