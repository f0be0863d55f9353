// Map stand-in: screen point <-> LatLng by Web Mercator arithmetic from the camera (target, zoom)
// and the map view's size (the real renderer needs Google Play services).
package maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.LatLng;

/**
 * A snapshot of the camera: the target sits at the centre of the view above its bottom padding,
 * and the whole world is tileSize * 2^zoom pixels wide.
 */
public final class Projection {
    private final LatLng target;
    private final double scale;
    private final float centerX;
    private final float centerY;

    /**
     * Ignores the camera's bearing and tilt and any left, right or top padding, all of which
     * Google Maps' projection takes into account, so only a flat, north-up view is modelled.
     */
    Projection(LatLng target, float zoom, float tileSize, int width, int height, int bottomPadding) {
        this.target = target;
        this.scale = tileSize * Math.pow(2.0, zoom);
        this.centerX = width / 2f;
        this.centerY = (height - bottomPadding) / 2f;
    }

    /** x of a longitude on a world one unit wide, 0 at 180 W. */
    static double worldX(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    /** y of a latitude on a world one unit high, 0 at the top edge of the Mercator square. */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - worldY) * 2 * Math.PI)) - Math.PI / 2);
    }

    /** The screen position of a point; longitudes take the shorter way round from the target. */
    public PointF toScreen(LatLng latLng) {
        double dx = worldX(latLng.longitude) - worldX(target.longitude);
        if (dx >= 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        double dy = worldY(latLng.latitude) - worldY(target.latitude);
        return new PointF((float) (centerX + dx * scale), (float) (centerY + dy * scale));
    }

    public LatLng fromScreen(float x, float y) {
        double wx = worldX(target.longitude) + (x - centerX) / scale;
        double wy = Math.max(0, Math.min(1, worldY(target.latitude) + (y - centerY) / scale));
        return new LatLng(latitudeOf(wy), (wx - 0.5) * 360.0);
    }

    /** fromScreen for a whole-pixel point. */
    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }
}
