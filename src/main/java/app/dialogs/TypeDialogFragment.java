/*
 * Shows a unit picker for distances or for areas, chosen by the dialogType string the caller sets
 * before the dialog is created. Both layouts hold a RadioGroup with id distanceRG, whose changes
 * go through RadioSelectionListener to this fragment's OnOptionSelectedListener. Any other
 * dialogType, including null, gives a titled error dialog whose OK button dismisses the fragment
 * through DismissClickListener.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TypeDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE;


    /**
     * May be null; RadioSelectionListener then drops selection events.
     */
    public OnOptionSelectedListener listener;

    /**
     * Must be "distance" or "area", matched exactly and case-sensitively. It is read once each
     * time the dialog is created.
     */
    public String dialogType;

    static {
        DEFAULT_CODE = 0;

    }

    @Override
    public final void onStart() {
        // The superclass lifecycle callback runs first; it shows the dialog.
        super.onStart();
        // The width is 45% of the screen width, so 1080 px gives 486 px. The height wraps the
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.45);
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

        String type = this.dialogType;
        AlertDialog dialog;
        View view;
        AlertDialog.Builder builder;

        // Intrinsics.areEqual handles a null type without throwing, so an unset dialogType falls
        // through to the error branch.
        if (Intrinsics.areEqual(type, "distance")) {
            view = requireActivity().getLayoutInflater().inflate(
                    com.solmebex.fieldsareameasure.speedometer.distance.R.layout.distance_dialog, null);
            builder = new AlertDialog.Builder(requireContext(),
                    com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle)
                    .setView(view);
            RadioGroup radioGroup = (RadioGroup) view.findViewById(
                    com.solmebex.fieldsareameasure.speedometer.distance.R.id.distanceRG);
            radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this));
            dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
            return dialog;
        } else if (Intrinsics.areEqual(type, "area")) {

            view = requireActivity().getLayoutInflater().inflate(
                    com.solmebex.fieldsareameasure.speedometer.distance.R.layout.area_dialog, null);
            AlertDialog.Builder areaBuilder = new AlertDialog.Builder(requireContext(),
                    com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle)
                    .setView(view);
            // The area layout also names its RadioGroup distanceRG. Both branches throw if that id
            // is missing.
            RadioGroup radioGroup = (RadioGroup) view.findViewById(
                    com.solmebex.fieldsareameasure.speedometer.distance.R.id.distanceRG);
            radioGroup.setOnCheckedChangeListener(new RadioSelectionListener(this));
            dialog = areaBuilder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
            return dialog;
        } else {
            // The error dialog is built without CustomAlertDialogStyle, so it takes the context's
            // default dialog theme.
            dialog = new AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage("Invalid dialog type specified.")
                    .setPositiveButton("OK", new DismissClickListener(this))
                    .create();
            Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026                .create()");

            return dialog;
        }

    }
}
