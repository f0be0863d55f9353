/*
 * Describes a Kotlin Sequence that splits input between start and end by a delimiter. The
 * splitting itself lives in SplitIterator, and each iterator() call builds a new one from these
 * fields.
 */
package app.parse;

import java.util.Iterator;

import functions.SplitDelimiterBase;

import kotlin.sequences.Sequence;

public final class SplitSequence implements Sequence {
    public final SplitDelimiterBase delimiter;
    public final int end;
    public final CharSequence input;
    public final int start;

    public SplitSequence(String input, int start, int end, SplitDelimiter delimiter) {
        this.input = input;
        this.start = start;
        this.end = end;
        this.delimiter = delimiter;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
