/*
 * Computes great-circle distances, path lengths and polygon areas on a sphere of radius
 * EARTH_RADIUS, working on the unit sphere in radians and scaling by the radius (squared for
 * areas) at the end. computeLength sums computeDistanceBetween edge by edge, while computeArea
 * sums signed spherical triangles on its own.
 */
package maputil;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import dynamic.WrapperSupport;
import mapmodel.ImageDescriptor;

/**
 * Measurements on a sphere the size of the Earth (mean radius 6371009 m), in metres and square
 * metres, and the marker image made from a bitmap.
 */
public final class SphericalUtil {
    public static final double EARTH_RADIUS = 6371009.0;

    private SphericalUtil() {
    }

    /** Great-circle distance between two points (haversine). */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        // Clamping at 1 keeps rounding from passing asin a value just above 1. Example: two
        // equator points one degree of longitude apart give h = sin²(0.5°) ≈ 7.615e-5,
        // asin(0.0087265) ≈ 0.0087266, and about 111195 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Length of the open path through the points in order; 0 for fewer than two. */
    public static double computeLength(List<LatLng> path) {
        double length = 0;
        // Starting at 1 gives 0 for an empty or one-point path with no special case; the path is
        // not closed back to its start.
        for (int i = 1; i < path.size(); i++) {
            length += computeDistanceBetween(path.get(i - 1), path.get(i));
        }
        return length;
    }

    /**
     * Area of the polygon closed from the last point back to the first, with great-circle edges;
     * 0 for fewer than three points. Each edge adds the signed area of the spherical triangle it
     * makes with the south pole; the triangles outside the polygon cancel.
     */
    public static double computeArea(List<LatLng> polygon) {
        int size = polygon.size();
        if (size < 3) {
            return 0;
        }
        double excess = 0;
        LatLng previous = polygon.get(size - 1);
        for (LatLng point : polygon) {
            // tan of half the angular distance from the south pole
            double t1 = Math.tan((Math.PI / 2 + Math.toRadians(previous.latitude)) / 2);
            // This tangent is 0 at the south pole and 1 on the equator.
            double t2 = Math.tan((Math.PI / 2 + Math.toRadians(point.latitude)) / 2);
            double dLng = Math.toRadians(point.longitude - previous.longitude);
            // Example: an equator edge from longitude 0 to 90 has t1 = t2 = 1 and adds 2·atan2(1,
            // 1) = π/2, one eighth of the unit sphere.
            excess += 2 * Math.atan2(t1 * t2 * Math.sin(dLng), 1 + t1 * t2 * Math.cos(dLng));
            previous = point;
        }
        // The absolute value gives the same area whether the points run clockwise or
        // counter-clockwise.
        return Math.abs(excess) * EARTH_RADIUS * EARTH_RADIUS;
    }

    /** The marker image for a bitmap. */
    public static ImageDescriptor markerIconFromBitmap(Bitmap bitmap) {
        return new ImageDescriptor(WrapperSupport.wrap(bitmap));
    }
}
