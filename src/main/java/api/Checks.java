/*
 * Throws IllegalArgumentException carrying the caller's message when the argument condition is
 * false, and does nothing when it holds.
 */
package api;

/**
 * Argument checks of the service calls.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
