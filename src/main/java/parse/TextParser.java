/*
 * Trims whitespace from a search field's text without converting it to a String.
 */
package parse;

/**
 * Text helpers for the search fields.
 */
public final class TextParser {
    private TextParser() {
    }

    /**
     * Returns text without its leading and trailing whitespace.
     */
    public static CharSequence extract(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start check stops this loop where the first one stopped, so text made only of
        // whitespace gives an empty sequence.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
