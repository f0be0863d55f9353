// Adapter: Kotlin's roundToInt (kotlin.math.MathKt) for float and double, under the names the
// speedometer update calls.
package mathutil;

import kotlin.math.MathKt;

public final class Rounding {
    private Rounding() {
    }

    public static int roundFloat(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDouble(double value) {
        return MathKt.roundToInt(value);
    }
}
