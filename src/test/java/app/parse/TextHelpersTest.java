/*
 * Tests two text helpers: NumberParser.parseOrNull, which turns a whole string into a double or
 * gives null, and SplitSequence with SplitDelimiter, which iterate the pieces of one range of a
 * string; the pieces helper drains that iterator into a list so each case is a single list
 * comparison.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class TextHelpersTest {

    @Test
    public void parseOrNullTakesOnlyWholeNumbers() {
        assertEquals(12.5, NumberParser.parseOrNull("12.5"), 0.0);
        assertEquals(-3.0, NumberParser.parseOrNull("-3"), 0.0);
        assertEquals(1000.0, NumberParser.parseOrNull("1e3"), 0.0);
        assertEquals(0.5, NumberParser.parseOrNull(".5"), 0.0);
        // A number must fill the whole string: a trailing letter, a leading space, a comma or a
        // bare sign or exponent each give null.
        for (String text : new String[] {"abc", "1,5", "12a", " 5", "", "-", "1e"}) {
            assertNull(text, NumberParser.parseOrNull(text));
        }
    }

    @Test
    public void splitSequenceGivesThePiecesBetweenStartAndEnd() {
        assertEquals(Arrays.asList("a", "b", "", "c"), pieces("a,b,,c", 0, 6, ","));
        // Only the range 2..5 is split; the delimiter ending past 5 does not count.
        assertEquals(Arrays.asList("a", "b"), pieces("x|a|b|y", 2, 5, "|"));
        // An empty delimiter matches around every character, so "ab" yields an empty piece at each
        // end with "a" and "b" between.
        assertEquals(Arrays.asList("", "a", "b", ""), pieces("ab", 0, 2, ""));
    }

    private static List<String> pieces(String input, int start, int end, String delimiter) {
        List<String> pieces = new ArrayList<>();
        // The iterator is untyped here, so each piece is cast to String when collected.
        Iterator<?> iterator = new SplitSequence(input, start, end, new SplitDelimiter(delimiter)).iterator();
        while (iterator.hasNext()) {
            pieces.add((String) iterator.next());
        }
        return pieces;
    }
}
