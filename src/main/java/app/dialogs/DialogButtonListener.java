/*
 * Handles clicks on the yes and no buttons of ConfirmDialogFragment: it reports the choice to the
 * fragment's ConfirmCallback and then closes the dialog.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * index 0 calls onPositive; any other index calls onNegative. A null listener skips only the
 * callback, and dismiss() runs either way.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int index;


    public final ConfirmDialogFragment owner;

    public DialogButtonListener(ConfirmDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        ConfirmDialogFragment fragment = owner;


        // The index is fixed at construction: ConfirmDialogFragment passes 0 for yes and 1 for no.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The listener is read at click time, so a callback set after the dialog was built
                // is still used.
                dialogs.ConfirmCallback listener = fragment.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                fragment.dismiss();
                return;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialogs.ConfirmCallback listener2 = fragment.listener;
                if (listener2 != null) {
                    listener2.onCancel();
                }
                fragment.dismiss();
        }
    }
}
