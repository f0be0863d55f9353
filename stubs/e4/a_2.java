// Adapter: Kotlin's kotlin.math rounding under the short name the compass calls (I = roundToInt).
package e4;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int I(float value) {
        return MathKt.roundToInt(value);
    }
}
