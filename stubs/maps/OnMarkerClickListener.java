// Map stand-in: listener for a tap on (or near) a marker.
package maps;

import mapmodel.Marker;

public interface OnMarkerClickListener {
    /**
     * Returns nothing, unlike Google Maps' onMarkerClick, whose boolean result says whether the
     * default marker behaviour is skipped.
     */
    void onMarkerSelected(Marker marker);
}
