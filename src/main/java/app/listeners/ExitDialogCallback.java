package app.listeners;

import androidx.fragment.app.DialogFragment;

import compat.CompatActivity;
import dialogs.ConfirmCallback;
import app.dialogs.ConfirmDialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsMainActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity;

/**
 * Exit confirmation for two screens. kind 0 expects a FieldsMainActivity, and any other value
 * expects a FieldsPoiActivity.
 */
public final class ExitDialogCallback implements ConfirmCallback {
    public final int kind;
    public final ConfirmDialogFragment dialog;
    public final CompatActivity activity;

    public ExitDialogCallback(ConfirmDialogFragment confirmDialogFragment,
                              CompatActivity activity, int i) {
        this.kind = i;
        this.dialog = confirmDialogFragment;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        int i = this.kind;
        CompatActivity activity = this.activity;
        DialogFragment dialogFragment = this.dialog;
        switch (i) {
            case 0:
                // The activity is cast according to kind, so a kind that does not match the passed
                // activity throws ClassCastException after the dismiss.
                dialogFragment.dismissInternal(false, false);
                ((FieldsMainActivity) activity).finish();
                return;
            default:
                dialogFragment.dismissInternal(false, false);
                ((FieldsPoiActivity) activity).finish();
                return;

        }
    }

    /**
     * Cancel only dismisses, for both kinds; the activity stays open.
     */
    @Override
    public final void onCancel() {
        int i = this.kind;
        DialogFragment dialogFragment = this.dialog;
        switch (i) {
            case 0:
                dialogFragment.dismissInternal(false, false);
                return;
            default:
                dialogFragment.dismissInternal(false, false);
                return;

        }
    }
}
