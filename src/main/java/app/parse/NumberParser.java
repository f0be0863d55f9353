package app.parse;

import checks.Preconditions;

public abstract class NumberParser extends ParsingBase {
    /**
     * Returns null unless the whole string matches the number pattern and parseDouble accepts it.
     */
    public static Double parseOrNull(String str) {
        Preconditions.checkNotNullParameter("<this>", str);
        Double d = null;
        try {
            NumberPattern numberPattern = NumberPatternHolder.instance;
            numberPattern.getClass();
            if (numberPattern.regex.matcher(str).matches()) {
                d = Double.parseDouble(str);
            }
        } catch (NumberFormatException unused) {
        }
        return d;
    }
}
