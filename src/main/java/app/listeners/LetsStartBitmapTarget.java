/*
 * Receives a loaded bitmap and sets it as the background of the start screen's root layout.
 * Clearing the load does nothing, so the last background stays in place.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsLetsStartActivity;

import checks.Preconditions;
import targets.ImageTarget;

public final class LetsStartBitmapTarget extends ImageTarget {
    public final FieldsLetsStartActivity activity;

    public LetsStartBitmapTarget(FieldsLetsStartActivity fieldsLetsStartActivity) {
        super();
        this.activity = fieldsLetsStartActivity;
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The loaded resource must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        FieldsLetsStartActivity fieldsLetsStartActivity = this.activity;
        // Passing the activity's resources sets the drawable's density from the display, so the
        // bitmap is scaled for the screen.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(fieldsLetsStartActivity.getResources(), bitmap);
        // constraintLayout must be set before the image arrives; otherwise this throws instead of
        // setting the background.
        View view = fieldsLetsStartActivity.constraintLayout;
        if (view != null) {
            view.setBackground(bitmapDrawable);
            return;
        } else {
            Preconditions.throwUninitialized("constraintLayout");
            throw null;
        }
    }
}
