// Map stand-in: listener for a tap on (or near) a marker.
package p4;

import r4.g_2;

public interface b_2 {
    void onMarkerSelected(g_2 marker);
}
