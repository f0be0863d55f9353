/*
 * Runs on a Timer's thread to close a converter dialog owned by a fragment and then stop that
 * timer. Kind 0 treats the owner as an AreaConverterFragment and dismisses areaConverterDialog
 * only if it is set. Any other kind treats the owner as a DistanceConverterFragment whose
 * lengthConverterDialog must be set. The owner must match the kind, because each branch casts it.
 */
package app.converter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

import java.util.Timer;
import java.util.TimerTask;

import checks.Preconditions;

public final class DismissDialogTask extends TimerTask {
    public final Timer timer;
    public final Fragment owner;
    public final int kind;
    public DismissDialogTask(Fragment owner, Timer timer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timer = timer;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AreaConverterFragment areaConverterFragment = (AreaConverterFragment) this.owner;
                DialogFragment dialog = areaConverterFragment.areaConverterDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cancelling the timer drops any remaining scheduled runs.
                this.timer.cancel();
                return;
            default:
                DistanceConverterFragment distanceConverterFragment = (DistanceConverterFragment) this.owner;
                DialogFragment lengthDialog = distanceConverterFragment.lengthConverterDialog;
                if (lengthDialog != null) {
                    lengthDialog.dismiss();
                } else {
                    // When lengthConverterDialog is unset this branch throws, so the timer is not
                    // cancelled.
                    Preconditions.throwUninitialized("lengthConverterDialog");
                    throw null;
                }
                this.timer.cancel();
                return;
        }
    }
}
