// Map stand-in: listener for a marker being dragged (start, each move, end).
package p4;

import r4.g_2;

public interface c_2 {
    void onMarkerDragStart(g_2 marker);

    void onMarkerDrag(g_2 marker);

    void onMarkerDragEnd(g_2 marker);
}
