/*
 * Holds a null check that returns its argument, so the check can be used inline.
 */
package maputil;

/**
 * Argument checks used before map options are built.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
