/*
 * find returns the match's start and length, or null when the text does not occur at or after
 * from.
 */
package app.parse;

import functions.SplitDelimiterBase;

/**
 * Splits where the given text occurs.
 */
public final class SplitDelimiter extends SplitDelimiterBase {
    public final String delimiter;

    public SplitDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public int[] find(CharSequence input, int from) {
        int index = input.toString().indexOf(delimiter, from);
        // For example, the delimiter ", " in "a, b" searched from 0 gives {1, 2}.
        return index < 0 ? null : new int[] {index, delimiter.length()};
    }
}
