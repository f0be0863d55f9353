/*
 * Pairs a screen with the kind code that picks which screen update runs. FieldsPoiActivity passes
 * one instance to requestLocationUpdates and the same instance to removeUpdates.
 */
package callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen's location callback. kind tells the screen: 0 area, 1 compass, 2 distance, 3 point of
 * interest, 4 speedometer. The fused client hands each result for it to TaskCallbackHandler kind
 * 2, which updates that screen.
 */
public final class ActivityLocationCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityLocationCallback(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
