// Compiler-outlined arithmetic helper the compass calls: k(a, b, c, d) = (a - b) * c + d,
// its low-pass step last + alpha * (raw - last), where alpha is the weight each new reading gets.
package a3;

public final class d_2 {
    private d_2() {
    }

    public static float k(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
