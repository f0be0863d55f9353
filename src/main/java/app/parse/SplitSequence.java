package app.parse;

import java.util.Iterator;

import functions.SplitDelimiterBase;

import kotlin.sequences.Sequence;

public final class SplitSequence implements Sequence {
    public final SplitDelimiterBase delimiter;
    public final int end;
    public final CharSequence input;
    public final int start;

    /**
     * Keeps the input, index range and delimiter, and each iterator() call returns a fresh
     * SplitIterator over them.
     */
    public SplitSequence(String str, int i, int i2, SplitDelimiter splitDelimiter) {
        this.input = str;
        this.start = i;
        this.end = i2;
        this.delimiter = splitDelimiter;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
