// Map stand-in: listener for a marker being dragged (start, each move, end).
package maps;

import mapmodel.Marker;

public interface OnMarkerDragListener {
    void onMarkerDragStart(Marker marker);

    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);
}
