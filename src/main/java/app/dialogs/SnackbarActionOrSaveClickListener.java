/*
 * One class serves two buttons, with owner and target cast according to kind. For kind 0, owner is
 * a snackbar and target is the caller's action listener. For kind 1, owner is the file name field
 * and target is the save dialog.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;

import app.snackbar.Snackbar;
import app.snackbar.SnackbarManager;

/**
 * Two buttons. kind 0 is a snackbar's action: it runs the action and then dismisses the snackbar
 * (event 1, action). kind 1 is the save dialog's save button: it writes the measurement under the
 * typed file name.
 */
public final class SnackbarActionOrSaveClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public SnackbarActionOrSaveClickListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Snackbar snackbar = (Snackbar) this.owner;
                ((View.OnClickListener) this.target).onClick(view);
                SnackbarManager.getInstance().dismiss(snackbar.managerCallback, Snackbar.BaseCallback.DISMISS_EVENT_ACTION);
                return;
            }
            default: {
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String fileName = String.valueOf(((EditText) this.owner).getText());
                SaveFileDialogFragment dialog = (SaveFileDialogFragment) this.target;
                dialog.saveToCsv(dialog.requireContext(), fileName);
            }
        }
    }
}
