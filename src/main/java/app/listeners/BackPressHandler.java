/*
 * Replaces the default back action on three screens, chosen by kind, with activity cast to that
 * screen's class. The callback is enabled from construction, so it intercepts back presses as soon
 * as it is registered. The distance and home screens build an exit dialog from DialogFactory,
 * attach a callback to it and show it under the tag exit_dialog, so leaving those screens waits
 * for the user's answer.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsMainActivity;

import app.dialogs.ConfirmDialogFragment;
import factory.DialogFactory;

/**
 * Back press of three screens. kind 1 closes the area screen; kind 2 asks before closing the
 * distance screen; kind 3 asks before leaving the app from home.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public BackPressHandler(Object activity, int kind) {
        // Passing true enables the callback at once; a disabled callback would be skipped by the
        // back dispatcher.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                ((FieldsAreaActivity) this.activity).finish();
                return;
            case 2: {
                FieldsDistanceActivity distanceActivity = (FieldsDistanceActivity) this.activity;
                ConfirmDialogFragment dialog = DialogFactory.create(R.layout.exit_dialog);
                // Yes dismisses and then finishes the distance screen.
                dialog.listener = new ClearMapDialogCallback(dialog, distanceActivity);
                dialog.show(distanceActivity.getSupportFragmentManager(), "exit_dialog");
                return;
            }
            // Any kind other than 1 or 2 lands here, and it needs activity to be a
            // FieldsMainActivity.
            default: {
                FieldsMainActivity mainActivity = (FieldsMainActivity) this.activity;
                ConfirmDialogFragment dialog = DialogFactory.create(R.layout.exit_dialog);
                dialog.listener = new ExitDialogCallback(dialog, mainActivity, 0);
                dialog.show(mainActivity.getSupportFragmentManager(), "exit_dialog");
            }
        }
    }
}
