/*
 * Builds the pattern from named pieces, so the same digit and exponent parts are reused in both
 * the decimal and hex forms. A decimal needs digits on at least one side of the point, while a hex
 * form always needs its binary exponent.
 */
package app.parse;

import java.util.regex.Pattern;

/**
 * The whole-string form of a decimal or hexadecimal floating-point number as Double.parseDouble
 * reads it (sign, NaN, Infinity, exponent, type suffix), without surrounding whitespace.
 */
public final class NumberPattern {
    public final Pattern regex;

    public NumberPattern() {
        String digits = "(\\p{Digit}+)";
        String hexDigits = "(\\p{XDigit}+)";
        String exponent = "[eE][+-]?" + digits;
        String decimal = "(" + digits + "(\\.)?(" + digits + "?)(" + exponent + ")?)"
                + "|(\\.(" + digits + ")(" + exponent + ")?)";
        // For example, 0x1.8p1 matches through the second hex branch, but 0x1.8 with no p part
        // does not match.
        String hex = "((0[xX]" + hexDigits + "(\\.)?)|(0[xX]" + hexDigits + "?(\\.)" + hexDigits + "))"
                + "[pP][+-]?" + digits;
        this.regex = Pattern.compile("[+-]?(NaN|Infinity|((" + decimal + "|(" + hex + "))[fFdD]?))");
    }
}
