/*
 * Called once for each choice, with one of the four lowercase type names.
 */
package app.dialogs;

/**
 * Receives the map type chosen in MapTypeBottomSheet: "normal", "satellite", "terrain" or "hybrid".
 */
public interface MapTypeListener {
    void onMapTypeSelected(String mapType);
}
