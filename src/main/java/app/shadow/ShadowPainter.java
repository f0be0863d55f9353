/*
 * Sets up the paints and color tables for drawing a shadow: a fill paint using
 * ColorUtils.withAlpha(Color.BLACK, 68), a transparent paint, and a dithered fill paint that is
 * copied into a corner paint. The color arrays are zero-filled and nothing here writes them. The
 * position arrays fix stops at 0, 0.5 and 1, and the spot table repeats 0, so its first two stops
 * coincide.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtils;

public final class ShadowPainter {
    /**
     * Zero-filled when created; this class never writes to them.
     */
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {
            0.0f, 0.5f, 1.0f
    };
    public static final int[] SPOT_COLORS = new int[4];
    public static final float[] SPOT_POSITIONS = {
            0.0f, 0.0f, 0.5f, 1.0f
    };

    public final Path path = new Path();

    public final Paint transparentPaint;
    public final Paint fillPaint;

    public final Paint cornerPaint;
    public final Paint blurPaint;

    /**
     * Despite their names, these hold whole colors returned by ColorUtils.withAlpha rather than
     * bare alpha values; only startAlpha is applied to a paint here.
     */
    public int startAlpha, midAlpha, endAlpha;

    public ShadowPainter()
    {
        transparentPaint = new Paint();

        fillPaint = new Paint();

        startAlpha = ColorUtils.withAlpha(Color.BLACK, 68);
        midAlpha = ColorUtils.withAlpha(Color.BLACK, 20);
        endAlpha = ColorUtils.withAlpha(Color.BLACK, 0);

        fillPaint.setColor(startAlpha);
        transparentPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copied after blurPaint's flag and style are set, so cornerPaint starts with the same
        // dither flag and fill style.
        cornerPaint = new Paint(blurPaint);

    }
}
