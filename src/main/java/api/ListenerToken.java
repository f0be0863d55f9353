/*
 * Keys a listener by object identity rather than by the listener's own equals, so tokens can serve
 * as map or set keys for one listener instance.
 */
package api;

/**
 * Identifies a registered listener: two tokens for the same listener object are equal.
 */
public final class ListenerToken {
    public final Object listener;

    public ListenerToken(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        // This is a reference test, so two distinct listeners that look equal still give unequal
        // tokens.
        return other instanceof ListenerToken && ((ListenerToken) other).listener == listener;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the == test in equals, and a null listener hashes to 0.
        return System.identityHashCode(listener);
    }
}
