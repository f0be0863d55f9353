/*
 * Built with the screen, the shared timer and which dialog to close. run posts the close to the
 * main thread and cancels the timer right away, so the task fires at most once per timer.
 */
package listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs once on the map screen's timer: on the main thread it closes the dialog the action names
 * ("distance" or "area" the unit dialog, "map" the map type sheet), then stops the timer. kind 0
 * is the area screen, 1 the distance screen.
 */
public final class DelayedActionTask extends TimerTask {
    public final String action;
    public final AppCompatActivity activity;
    public final Timer timer;
    public final int kind;

    public DelayedActionTask(String action, AppCompatActivity activity, Timer timer, int kind) {
        this.action = action;
        this.activity = activity;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the timer's own thread, so the dialog work must go through
        // runOnUiThread.
        activity.runOnUiThread(this::closeDialog);
        // Timer allows cancel from inside a running task, and it stops any further runs; the close
        // already posted still happens.
        timer.cancel();
    }

    private void closeDialog() {
        DialogFragment dialog;
        if (kind == 0) {
            FieldsAreaActivity area = (FieldsAreaActivity) activity;
            // Any action other than "map" or "area" falls back to the distance unit dialog. On the
            // distance screen, anything but "map" does the same.
            dialog = "map".equals(action) ? area.getMapTypeDialog()
                    : "area".equals(action) ? area.getAreaUnitDialog() : area.getDistanceUnitDialog();
        } else {
            FieldsDistanceActivity distance = (FieldsDistanceActivity) activity;
            dialog = "map".equals(action) ? distance.getMapTypeDialog() : distance.getDistanceUnitDialog();
        }
        // A dialog the user already closed is no longer added and is left alone.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
