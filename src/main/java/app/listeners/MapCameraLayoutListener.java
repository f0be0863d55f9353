/*
 * Moves the POI map camera to a given location once the map fragment's view has been laid out. On
 * its first layout callback it unregisters itself, so the camera moves only once, at the
 * activity's default zoom. Later layout passes therefore do not pull the camera back.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;

import checks.Preconditions;
import maps.MapController;
import camera.CameraUpdates;

public final class MapCameraLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FieldsPoiActivity activity;
    public final LatLng location;

    public MapCameraLayoutListener(FieldsPoiActivity fieldsPoiActivity, LatLng latLng) {
        this.activity = fieldsPoiActivity;
        this.location = latLng;
    }

    @Override
    public final void onGlobalLayout() {
        FieldsPoiActivity fieldsPoiActivity = this.activity;
        Fragment mapFragment = fieldsPoiActivity.mapFragment;
        if (mapFragment != null) {
            View view = mapFragment.getView();
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removal comes before the camera move, so even if the move throws, the
                    // listener does not fire again on the next layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }

            }
            // The map controller must exist by the first layout pass; if it does not, this throws
            // after the listener has already been removed.
            MapController myMap = fieldsPoiActivity.myMap;
            if (myMap != null) {
                // Zooms to the stored location at the activity's defaultZoom, read at callback
                // time rather than when the listener was built.
                myMap.applyCameraUpdate(CameraUpdates.zoomTo(this.location, fieldsPoiActivity.defaultZoom));
            } else {
                Preconditions.throwUninitialized("myMap");
                throw null;
            }
        } else {
            Preconditions.throwUninitialized("mapFragment");
            throw null;
        }
    }
}
