package app.parse;

/**
 * String helpers.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Index of the last c in text, or -1 when text holds none.
     */
    public static int lastIndexOf(CharSequence text, char c) {
        return text.toString().lastIndexOf(c);
    }
}
