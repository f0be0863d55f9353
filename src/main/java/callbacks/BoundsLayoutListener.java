/*
 * Defers fitting the camera until the map view has a size, since a bounds fit needs one. The
 * listener looks up the screen's map fragment and controller by kind, detaches itself on the first
 * layout pass, and moves the camera once.
 */
package callbacks;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.model.LatLngBounds;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap;

import camera.CameraUpdates;
import maps.MapController;

/**
 * Fits the map camera to the saved points once the map view has been laid out (kind 0 the area
 * screen, any other kind the distance screen), then removes itself.
 */
public final class BoundsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** Pixels kept free around the points on each side. */
    public static final int PADDING = 100;
    /**
     * Kept as Object and cast by kind: kind 0 must be a FieldsAreaActivity and any other kind a
     * FieldsDistanceActivity, or the cast in onGlobalLayout throws ClassCastException.
     */
    public final Object activity;
    public final LatLngBounds bounds;
    public final int kind;

    public BoundsLayoutListener(Object activity, LatLngBounds bounds, int kind) {
        this.activity = activity;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        FieldsWrapperMap mapFragment;
        MapController map;
        if (kind == 0) {
            mapFragment = ((FieldsAreaActivity) activity).mapFragment;
            map = ((FieldsAreaActivity) activity).myMap;
        } else {
            mapFragment = ((FieldsDistanceActivity) activity).mapFragment;
            map = ((FieldsDistanceActivity) activity).myMap;
        }
        // Removed before the camera moves, because layout passes repeat. Without this, every later
        // layout would snap the camera back to the saved points.
        mapFragment.getMapView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // PADDING is in pixels on each side, so on a 1080-pixel-wide view the points fit within
        // the middle 880 pixels.
        map.applyCameraUpdate(CameraUpdates.fitBounds(bounds, PADDING));
    }
}
