/*
 * Converts text to a Double only when the whole string matches the shared NumberPattern regex and
 * Double.parseDouble accepts it. Otherwise it returns null instead of throwing.
 */
package app.parse;

import checks.Preconditions;

public abstract class NumberParser extends ParsingBase {
    public static Double parseOrNull(String input) {
        Preconditions.checkNotNullParameter("<this>", input);
        Double result = null;
        try {
            NumberPattern numberPattern = NumberPatternHolder.instance;
            numberPattern.getClass();
            if (numberPattern.regex.matcher(input).matches()) {
                result = Double.parseDouble(input);
            }
        } catch (NumberFormatException unused) {
        }
        return result;
    }
}
