/*
 * Forwards each checked change of a TypeDialogFragment radio group to that fragment's
 * OnOptionSelectedListener, passing the raw checked id.
 */
package app.dialogs;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {


    public final TypeDialogFragment owner;

    public RadioSelectionListener(TypeDialogFragment typeDialogFragment) {
        this.owner = typeDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TypeDialogFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The listener is read on each event. When it is null the change is dropped and the dialog
        // stays open.
        OnOptionSelectedListener listener = fragment.listener;
        if (listener != null) {
            listener.onSelected(checkedId);
        }
    }
}
