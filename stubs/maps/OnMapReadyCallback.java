// Map stand-in (Google Maps has no renderer here): callback that receives the map once it is ready.
package maps;

public interface OnMapReadyCallback {
    void onMapReady(MapController map);
}
