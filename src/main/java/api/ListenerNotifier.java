/*
 * A single callback that hands an event to whatever listener object it is given.
 */
package api;

/**
 * Hands one event to a registered listener.
 */
public interface ListenerNotifier {
    void onLocationResult(Object listener);
}
