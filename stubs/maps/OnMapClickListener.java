// Map stand-in: listener for a tap on the map, given as the LatLng under the finger.
package maps;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
}
