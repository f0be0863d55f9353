/*
 * Shows the distance-unit choice as an AlertDialog built from an inflated layout. It wires the
 * dialog's radio group to UnitRadioListener so that a checked unit reaches the listener fragment.
 * The listener is fixed at construction, so a fragment that the system re-creates has none and
 * closes itself in onCreate before any dialog is built.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The distance converter's unit dialog. The listener must be a DistanceConverterFragment, because
 * UnitRadioListener's distance branch casts it to that type.
 */
public final class DistanceDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;

    public final ConverterListener listener;

    public DistanceDialogFragment(ConverterListener converterListener) {
        super();
        this.listener = converterListener;
    }

    /** For the fragment manager's re-creation: with no listener the copy closes, as the area one. */
    public DistanceDialogFragment() {
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.listener == null) {
            // The allowing-state-loss form of dismiss does not throw when the fragment manager's
            // state has already been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with a null parent because the AlertDialog supplies its own
        // container through setView.
        View view = requireActivity().getLayoutInflater().inflate(
                com.solmebex.fieldsareameasure.speedometer.distance.R.layout.converter_distance_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle).setView(view);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(
                com.solmebex.fieldsareameasure.speedometer.distance.R.id.distanceRG);
        // Any kind but 0 selects the distance-unit branch of UnitRadioListener.
        radioGroup.setOnCheckedChangeListener(new UnitRadioListener(radioGroup, this, 1));
        return builder.create();
    }
}
