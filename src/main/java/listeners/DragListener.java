/*
 * Receives each touch event given to the map wrapper layout's drag listener. It reads the selected
 * marker and index from the screen according to kind, and keeps the down point and a dragging flag
 * between calls. Start, move and end are reported through the screen's OnMarkerDragListener
 * methods, so a start always comes before the moves and an end only follows a start.
 */
package listeners;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap;

import mapmodel.Marker;
import maps.OnMarkerDragListener;

/**
 * Moves a map screen's selected, draggable marker with the finger (kind 0 the area screen, 1 the
 * distance screen). A move past the touch slop starts the drag; each move puts the marker at the
 * LatLng under the finger and lets the screen re-measure; lifting the finger ends the drag.
 */
public final class DragListener implements FieldsWrapperMap.MapWrapperLayout.OnDragListener {
    public final AppCompatActivity activity;
    public final int kind;
    /**
     * This is the distance in pixels, from the device's ViewConfiguration, that a finger may move
     * before a press counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    @Override
    public void onDrag(MotionEvent motionEvent) {
        Marker marker;
        int selectedIndex;
        if (kind == 0) {
            marker = ((FieldsAreaActivity) activity).getSelectedMarker();
            selectedIndex = ((FieldsAreaActivity) activity).getSelectedIndex();
        } else {
            marker = ((FieldsDistanceActivity) activity).getSelectedMarker();
            selectedIndex = ((FieldsDistanceActivity) activity).selectedIndex;
        }
        // If the marker or the selection is lost mid-gesture, the flag is cleared without calling
        // onMarkerDragEnd.
        if (marker == null || selectedIndex == -1 || !marker.isDraggable()) {
            dragging = false;
            return;
        }
        // The activity must implement OnMarkerDragListener, or this cast throws.
        OnMarkerDragListener screen = (OnMarkerDragListener) activity;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                dragging = false;
                return;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // With a slop of 8, a move of (3, 4) is 5 away and is ignored, while a move of
                    // (6, 8) is 10 away and starts the drag.
                    if (Math.hypot(motionEvent.getX() - downX, motionEvent.getY() - downY) <= touchSlop) {
                        return;
                    }
                    dragging = true;
                    screen.onMarkerDragStart(marker);
                }
                // The position is set before onMarkerDrag, so the screen measures with the new
                // point.
                marker.setPosition(screenToLatLng(motionEvent.getX(), motionEvent.getY()));
                screen.onMarkerDrag(marker);
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press released without passing the slop never started a drag, so it reports no
                // end.
                if (dragging) {
                    dragging = false;
                    screen.onMarkerDragEnd(marker);
                }
                return;
            default:
        }
    }

    private LatLng screenToLatLng(float x, float y) {
        return kind == 0 ? ((FieldsAreaActivity) activity).screenToLatLng(x, y)
                : ((FieldsDistanceActivity) activity).screenToLatLng(x, y);
    }
}
