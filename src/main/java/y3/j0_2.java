package y3;

/**
 * Argument checks used before map options are built.
 */
public final class j0_2 {
    private j0_2() {
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T k(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
