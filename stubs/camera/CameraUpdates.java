// Map stand-in: camera updates that maps.MapController applies (move to a point at a zoom, or fit
// bounds inside the view with padding).
package camera;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdates {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    private CameraUpdates(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdates zoomTo(LatLng target, float zoom) {
        return new CameraUpdates(target, zoom, null, 0);
    }

    /** Padding in pixels on each side of the view. */
    public static CameraUpdates fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdates(null, 0f, bounds, padding);
    }
}
