// Map stand-in: builds the smallest LatLngBounds holding every included point.
package geometry;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Longitudes are taken as plain numbers, so points either side of the 180th meridian give bounds
 * that span the long way round.
 */
public final class BoundsBuilder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.POSITIVE_INFINITY;
    private double east = Double.NEGATIVE_INFINITY;

    public BoundsBuilder include(LatLng point) {
        south = Math.min(south, point.latitude);
        north = Math.max(north, point.latitude);
        west = Math.min(west, point.longitude);
        east = Math.max(east, point.longitude);
        return this;
    }

    public LatLngBounds build() {
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
}
