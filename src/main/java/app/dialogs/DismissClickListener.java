/*
 * Handles the OK button of the error dialog that TypeDialogFragment builds for an unknown
 * dialogType; any click, whatever its which value, dismisses that fragment.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final TypeDialogFragment owner ;

    public DismissClickListener(TypeDialogFragment typeDialogFragment) {
        this.owner = typeDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        owner.dismiss();
    }
}
