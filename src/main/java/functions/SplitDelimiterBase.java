package functions;

/**
 * Finds where a sequence is to be split.
 */
public abstract class SplitDelimiterBase {
    /**
     * Returns the start and length of the first delimiter in input at or after from, or null when
     * there is none.
     */
    public abstract int[] find(CharSequence input, int from);
}
