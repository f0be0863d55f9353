// Map stand-in (Google Maps has no renderer here): callback that receives the map once it is ready.
package p4;

import maps.MapController;

public interface e_2 {
    void onMapReady(MapController map);
}
