/*
 * Stores a task's single outcome and the listeners waiting for it. setResult, setError and
 * markCanceled all go through complete, which records the outcome under the lock and then runs the
 * queued listeners. A listener added after completion runs straight away. Each stored listener is
 * a wrapper that checks the outcome and, if it applies, hands the user callback to its executor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The task a TaskSource completes. It completes once: later values, errors and cancellations are
 * ignored. A canceled task runs neither success nor failure listeners.
 */
public final class PendingTaskImpl<T> extends PendingTask<T> {
    /**
     * The listener wrappers read this without taking the lock.
     */
    public boolean canceled;
    private boolean complete;
    private T value;
    private Exception error;
    private final List<Runnable> listeners = new ArrayList<>();

    @Override
    public synchronized T getValue() {
        return value;
    }

    @Override
    public synchronized Exception getError() {
        return error;
    }

    public void setResult(T result) {
        complete(result, null, false);
    }

    public void setError(Exception exception) {
        complete(null, exception, false);
    }

    public void markCanceled() {
        complete(null, null, true);
    }

    @Override
    public PendingTask<T> addOnSuccessListener(Executor executor, ValueCallback<? super T> listener) {
        return addListener(() -> {
            // Any completion that is neither canceled nor an error counts as success, so
            // setResult(null) still reaches success listeners, with null as the value.
            if (!canceled && error == null) {
                executor.execute(() -> listener.accept(value));
            }
        });
    }

    @Override
    public PendingTask<T> addOnFailureListener(Executor executor, TaskFailureListener listener) {
        return addListener(() -> {
            // Cancellation leaves error null, so failure listeners are skipped as well.
            if (error != null) {
                executor.execute(() -> listener.onFailure(error));
            }
        });
    }

    @Override
    public PendingTask<T> addOnFailureListener(TaskFailureListener listener) {
        return addOnFailureListener(MainThreadExecutor.INSTANCE, listener);
    }

    private PendingTask<T> addListener(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs outside the lock. For a task that is already complete, this happens on the caller's
        // thread, and only then does the wrapper dispatch to the executor.
        listener.run();
        return this;
    }

    private void complete(T result, Exception exception, boolean cancel) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            value = result;
            error = exception;
            canceled = cancel;
            // Copies and empties the list inside the lock, then runs the copies outside it, so
            // listener code never holds this task's monitor.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }
}
