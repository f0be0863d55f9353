/*
 * Strips the label from a saved text and keeps its value.
 */
package measure;

/**
 * Text helpers for saved measurement values.
 */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /**
     * The value part of a saved screen text: "Area : 1200.000 (m2)" gives "1200.000 (m2)"; a text
     * without a label, such as a coordinate, is returned trimmed.
     */
    public static String format(String text) {
        // Only the first colon counts, so "Time : 12:30" gives "12:30".
        int colon = text.indexOf(':');
        return (colon >= 0 ? text.substring(colon + 1) : text).trim();
    }
}
