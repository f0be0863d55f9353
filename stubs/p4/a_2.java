// Map stand-in: listener for a tap on the map, given as the LatLng under the finger.
package p4;

import com.google.android.gms.maps.model.LatLng;

public interface a_2 {
    void onMapClick(LatLng latLng);
}
