/*
 * Shows a yes/no dialog whose layout resource comes from the "dialogLayout" argument and reports
 * the choice to the ConfirmCallback stored in listener. The two buttons get DialogButtonListener,
 * which calls the callback and then closes this fragment. Arguments must be set before the dialog
 * is created. The listener may be set any time before a click, because it is read when the button
 * is pressed.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE;
    /**
     * Filled from the arguments in onCreateDialog; 0 means no layout was given.
     */
    public int layoutId;
    public dialogs.ConfirmCallback listener;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onStart() {
        // The superclass lifecycle callback runs first; it shows the dialog.
        super.onStart();

        // The width is 90% of the screen width, truncated to an int, so 1080 px gives 972 px. The
        // height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        this.layoutId = arguments != null ? arguments.getInt("dialogLayout") : 0;

        // Missing arguments or a missing key both give 0. In that case dismiss() runs and
        // the superclass dialog is returned.
        if (this.layoutId == 0) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }

        // The inflated layout must hold Buttons with ids yes and no. If findViewById returns null
        // for either, setOnClickListener throws.
        View view = requireActivity().getLayoutInflater().inflate(this.layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle)
                .setView(view);

        Button yesButton = view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.yes);
        // Index 0 marks the yes button and index 1 the no button, so DialogButtonListener can tell
        // which choice to report.
        yesButton.setOnClickListener(new DialogButtonListener(this, 0));

        Button noButton = view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.no);
        noButton.setOnClickListener(new DialogButtonListener(this, 1));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");

        return dialog;
    }
}
