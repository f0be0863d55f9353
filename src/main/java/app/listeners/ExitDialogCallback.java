/*
 * Handles a dialog that confirms leaving a screen. Confirm dismisses the dialog and then finishes
 * the activity, and cancel only dismisses. Kind 0 treats the activity as the main activity, and
 * any other value treats it as the POI activity.
 */
package app.listeners;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AppCompatActivity;
import dialogs.ConfirmCallback;
import app.dialogs.ConfirmDialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsMainActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;

public final class ExitDialogCallback implements ConfirmCallback {
    /**
     * Must match the activity passed in: 0 needs a FieldsMainActivity and anything else a
     * FieldsPoiActivity, or the cast in onConfirm throws ClassCastException.
     */
    public final int kind;
    public final ConfirmDialogFragment dialog;
    public final AppCompatActivity activity;

    public ExitDialogCallback(ConfirmDialogFragment confirmDialogFragment,
                              AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.dialog = confirmDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AppCompatActivity activity = this.activity;
        DialogFragment dialogFragment = this.dialog;
        switch (this.kind) {
            case 0:
                // Dismiss comes before finish in both branches; the cast runs only after the
                // dialog has already been dismissed.
                dialogFragment.dismiss();
                ((FieldsMainActivity) activity).finish();
                return;
            default:
                dialogFragment.dismiss();
                ((FieldsPoiActivity) activity).finish();
                return;

        }
    }

    @Override
    public final void onCancel() {
        DialogFragment dialogFragment = this.dialog;
        switch (this.kind) {
            case 0:
                dialogFragment.dismiss();
                return;
            default:
                dialogFragment.dismiss();
                return;

        }
    }
}
