/*
 * Class loading runs the static initializer exactly once, even when several threads reach the
 * class first.
 */
package app.parse;

/**
 * Builds the number pattern once, when NumberParser first needs it.
 */
public final class NumberPatternHolder {
    public static final NumberPattern instance = new NumberPattern();

    private NumberPatternHolder() {
    }
}
