/*
 * Receives the success value, which may be null.
 */
package tasks;

/**
 * Takes the value a task succeeds with.
 */
public interface ValueCallback<T> {
    void accept(T value);
}
