// Compiler-outlined arithmetic helper the compass calls: k(a, b, c, d) = (a - b) * (1 - c) + d,
// its low-pass step last + (1 - alpha) * (raw - last), where alpha is the weight the last value keeps.
package a3;

public final class d_2 {
    private d_2() {
    }

    public static float k(float a, float b, float c, float d) {
        return (a - b) * (1 - c) + d;
    }
}
