// Map stand-in: the map's UI settings (only what the screens read).
package maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    /** Whether the my-location button may show when the my-location layer is on. */
    public boolean isMyLocationButtonEnabled() {
        // Always true here, since this stub has no setMyLocationButtonEnabled as Google Maps has.
        return myLocationButtonEnabled;
    }
}
