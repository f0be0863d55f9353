// Arithmetic helper the compass calls: lowPassStep(reading, previous, alpha, base) =
// (reading - previous) * alpha + base, its low-pass step last + alpha * (raw - last), where alpha
// is the weight each new reading gets.
package mathutil;

public final class Smoothing {
    private Smoothing() {
    }

    public static float lowPassStep(float reading, float previous, float alpha, float base) {
        return (reading - previous) * alpha + base;
    }
}
