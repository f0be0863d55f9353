/*
 * Walks the input lazily: each call to next() asks the delimiter for the next match from
 * searchFrom and returns the text before that match. The text after the last usable match comes
 * out as a final piece. A match that runs past end counts as no match, so the remaining text up to
 * end becomes the last piece.
 */
package app.parse;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Gives the pieces of the sequence's input from its start to its end, cut at each delimiter that
 * ends within that range. An empty delimiter cuts between every two characters.
 */
public final class SplitIterator implements Iterator<String> {
    public final SplitSequence sequence;
    /** Start of the next piece, or -1 when all pieces were given. */
    public int pieceStart;
    /** Where to look for the next delimiter. */
    public int searchFrom;

    public SplitIterator(SplitSequence sequence) {
        this.sequence = sequence;
        this.pieceStart = sequence.start;
        this.searchFrom = sequence.start;
    }

    @Override
    public boolean hasNext() {
        return pieceStart >= 0;
    }

    @Override
    public String next() {
        if (pieceStart < 0) {
            throw new NoSuchElementException();
        }
        int end = sequence.end;
        int[] match = searchFrom > end ? null : sequence.delimiter.find(sequence.input, searchFrom);
        if (match == null || match[0] + match[1] > end) {
            String last = sequence.input.subSequence(pieceStart, end).toString();
            pieceStart = -1;
            return last;
        }
        String piece = sequence.input.subSequence(pieceStart, match[0]).toString();
        pieceStart = match[0] + match[1];
        // After an empty match the search moves one character ahead, or the same spot would match
        // forever. For example, with an empty delimiter "ab" gives "", "a", "b" and then a final
        // "".
        searchFrom = pieceStart + (match[1] == 0 ? 1 : 0);
        return piece;
    }
}
