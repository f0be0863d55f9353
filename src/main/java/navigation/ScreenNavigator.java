/*
 * Starts another screen from the activity it was given.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the home screen's shortcuts. kind 10 is the home screen's navigator.
 */
public final class ScreenNavigator {
    public final Activity activity;

    public ScreenNavigator(Activity activity, int kind) {
        this.activity = activity;
    }

    public final void open(Class<?> screen) {
        // The intent names only the target class, so the started screen receives no extras.
        this.activity.startActivity(new Intent(this.activity, screen));
    }
}
