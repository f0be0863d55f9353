/*
 * Answers the two buttons of a confirm dialog on the distance screen, picking its action by kind,
 * which only the constructor sets. The first constructor gives kind 0, where confirm resets the
 * measurement. The second gives kind 1, where confirm closes the activity. Cancel only dismisses
 * the dialog in both kinds.
 */
package app.listeners;

import androidx.fragment.app.DialogFragment;

import dialogs.ConfirmCallback;
import app.dialogs.ConfirmDialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;

public final class ClearMapDialogCallback implements ConfirmCallback {
    /**
     * Selects what confirm does: 0 clears the measurement and any other value finishes the
     * activity; it never changes after construction.
     */
    public final int kind;
    public final FieldsDistanceActivity activity;
    public final ConfirmDialogFragment dialog;

    public ClearMapDialogCallback(
            FieldsDistanceActivity fieldsDistanceActivity,
            ConfirmDialogFragment confirmDialogFragment) {
        this.kind = 0;
        this.activity = fieldsDistanceActivity;
        this.dialog = confirmDialogFragment;
    }

    @Override
    public final void onConfirm() {
        FieldsDistanceActivity fieldsDistanceActivity = this.activity;
        DialogFragment dialogFragment = this.dialog;
        switch (this.kind) {
            case 0:
                // In the reset branch the measurement is cleared while the dialog is still
                // showing, and the dialog is dismissed afterwards.
                fieldsDistanceActivity.resetMeasurement();
                dialogFragment.dismiss();
                return;

            default:
                // Here the order is reversed: the dialog is dismissed first, then the activity
                // finishes.
                dialogFragment.dismiss();
                fieldsDistanceActivity.finish();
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

    /**
     * Only the argument order, dialog first, selects kind 1 and makes confirm close the activity;
     * passing activity first calls the other constructor and gives the reset behaviour instead.
     */
    public ClearMapDialogCallback(
            ConfirmDialogFragment confirmDialogFragment,
            FieldsDistanceActivity fieldsDistanceActivity) {
        this.kind = 1;
        this.dialog = confirmDialogFragment;
        this.activity = fieldsDistanceActivity;
    }
}
