package app.converter;

import androidx.fragment.app.o_2;
import androidx.fragment.app.s_2;

import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

import java.util.Timer;
import java.util.TimerTask;

import checks.Preconditions;

/**
 * Runs on the Timer's background thread. Kind 0 closes the area dialog, and any other kind closes
 * the length dialog.
 */
public final class DismissDialogTask extends TimerTask {
    public final Timer timer;
    public final s_2 owner;
    public final int kind;
    public DismissDialogTask(s_2 owner, Timer timer, int i) {
        this.kind = i;
        this.owner = owner;
        this.timer = timer;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AreaConverterFragment areaConverterFragment = (AreaConverterFragment) this.owner;
                o_2 dialog = areaConverterFragment.areaConverterDialog;
                // A missing area dialog is skipped, but a missing length dialog throws before the
                // timer is cancelled.
                if (dialog != null) {
                    dialog.V(false, false);
                }
                // Cancelling stops the timer, so no further tasks run on it.
                this.timer.cancel();
                return;
            default:
                DistanceConverterFragment distanceConverterFragment = (DistanceConverterFragment) this.owner;
                o_2 lengthDialog = distanceConverterFragment.lengthConverterDialog;
                if (lengthDialog != null) {
                    lengthDialog.V(false, false);
                } else {
                    Preconditions.throwUninitialized("lengthConverterDialog");
                    throw null;
                }
                this.timer.cancel();
                return;
        }
    }
}
