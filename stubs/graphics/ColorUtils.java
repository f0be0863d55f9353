// Adapter: androidx.core's ColorUtils under the member name the code calls (withAlpha =
// setAlphaComponent).
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
