/*
 * One click listener class serves two buttons; kind picks the button, and target is cast to the
 * type that kind needs.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Two buttons. kind 8 is the save dialog's cancel: it closes the dialog. kind 9 is the update
 * snackbar's RESTART: it completes the downloaded update.
 */
public final class CancelOrRestartClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CancelOrRestartClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 8 is matched here, so any other kind takes the update branch, which needs target to
        // be an AppUpdateHelper.
        switch (this.kind) {
            case 8:
                ((Dialog) this.target).dismiss();
                return;
            default:
                ((AppUpdateHelper) this.target).manager.completeUpdate();
        }
    }
}
