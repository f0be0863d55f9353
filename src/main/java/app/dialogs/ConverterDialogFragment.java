/*
 * Shows an area unit picker built from converter_area_dialog and forwards each choice to the
 * ConverterListener given at construction. The choice goes through UnitRadioListener kind 0, which
 * casts that listener to AreaConverterFragment, so the listener must be one. The lifecycle calls
 * run in order: onCreate may close a listener-less copy, onCreateDialog wires the RadioGroup, and
 * onStart sizes the window.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConverterDialogFragment extends DialogFragment {

    public final int layoutId;
    /**
     * Null only on the no-argument constructor path.
     */
    public final ConverterListener listener;

    public ConverterDialogFragment(ConverterListener converterListener) {
        super();
        Intrinsics.checkNotNullParameter(converterListener, "listener");
        this.layoutId = com.solmebex.fieldsareameasure.speedometer.distance.R.layout.converter_area_dialog;
        this.listener = converterListener;
    }

    /**
     * The fragment manager re-creates a shown dialog with this constructor, after a rotation for
     * example. That copy has no listener to report to, so it closes and the user opens it again.
     */
    public ConverterDialogFragment() {
        this.layoutId = com.solmebex.fieldsareameasure.speedometer.distance.R.layout.converter_area_dialog;
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.listener == null) {
            // The state-loss variant lets the dismissal go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onStart() {
        // The superclass lifecycle callback runs first; it shows the dialog.
        super.onStart();
        // The window takes 50% of the screen width and 70% of its height, so a 1080 x 2400 px
        // screen gives 540 x 1680 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.5);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        Dialog dialog = getDialog();
        // Unlike ConfirmDialogFragment and TypeDialogFragment, a missing dialog throws here
        // instead of being skipped.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(this.layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle).setView(view);
        // The view must contain a RadioGroup with id distanceRG. Its checked-change events go to
        // UnitRadioListener kind 0, which turns the id into an area unit name.
        RadioGroup radioGroup = (RadioGroup) view.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.distanceRG);
        radioGroup.setOnCheckedChangeListener(new UnitRadioListener(radioGroup, this, 0));
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        return dialog;
    }
}
