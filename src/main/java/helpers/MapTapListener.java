/*
 * Every kind gets the same empty handler, so a tap is taken and dropped; the kind is only kept in
 * its field.
 */
package helpers;

import com.google.android.gms.maps.model.LatLng;

/**
 * The map click handler of a screen showing a saved measurement (kind 0 area, 1 distance, 2 point
 * of interest): it replaces the screen's own handler, so a tap on the map adds no point.
 */
public final class MapTapListener implements maps.OnMapClickListener {
    public final int kind;

    public MapTapListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }
}
