/*
 * Turns a checked radio button in a unit-picker dialog into a fixed unit name and passes it to the
 * converter fragment behind that dialog. Kind 0 serves ConverterDialogFragment with area units and
 * reports to an AreaConverterFragment through setSelectedValueText. Any other kind serves
 * DistanceDialogFragment with distance units and reports to a DistanceConverterFragment through
 * setConverterText. Before each report, validForScheduler is called on the same fragment. The
 * owner and its listener must be the types that match kind, or a cast throws.
 */
package app.dialogs;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;
import app.converter.DistanceConverterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UnitRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chooses the branch and also fixes the subclass owner must be: 0 needs
     * ConverterDialogFragment, anything else DistanceDialogFragment.
     */
    public final int kind;

    /**
     * The group captured at construction is the one searched, not the group passed to
     * onCheckedChanged.
     */
    public final RadioGroup radioGroup;
    public final DialogFragment owner;

    public UnitRadioListener(RadioGroup radioGroup, DialogFragment owner, int kind) {
        this.kind = kind;
        this.radioGroup = radioGroup;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        RadioGroup storedGroup = this.radioGroup;
        DialogFragment fragment = owner;


        switch (this.kind) {
            case 0:
                ConverterDialogFragment converterDialog =
                        (ConverterDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(converterDialog, "this$0");
                // A cleared selection reports an id of -1, so findViewById returns null and
                // nothing happens.
                RadioButton selectedButton = (RadioButton) storedGroup.findViewById(checkedId);
                if (selectedButton != null && selectedButton.isChecked()) {
                    selectedButton.getText().toString();
                    AreaConverterFragment areaConverterFragment =
                            (AreaConverterFragment) converterDialog.listener;

                    String unit;
                    // Thirteen area ids map to fixed English names, e.g. R.id.marla gives "Marla".
                    // Any other id returns before validForScheduler is called and before any text
                    // is set.
                    switch (checkedId) {
                        case R.id.he:
                            areaConverterFragment.validForScheduler();
                            unit = "Hectare";
                            break;
                        case R.id.square_m:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Meter";
                            break;
                        case R.id.square_ft:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Foot";
                            break;
                        case R.id.square_inch:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Inch";
                            break;
                        case R.id.marla:
                            areaConverterFragment.validForScheduler();
                            unit = "Marla";
                            break;
                        case R.id.kanal:
                            areaConverterFragment.validForScheduler();
                            unit = "Kanal";
                            break;
                        case R.id.square_yd:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Yard";
                            break;
                        case R.id.ac:
                            areaConverterFragment.validForScheduler();
                            unit = "Acre";
                            break;
                        case R.id.square_mi:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Mile";
                            break;
                        case R.id.square_km:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Kilometer";
                            break;
                        case R.id.square_centimeter:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Centimeter";
                            break;
                        case R.id.square_millimeter:
                            areaConverterFragment.validForScheduler();
                            unit = "Square Millimeter";
                            break;
                        case R.id.guntha:
                            areaConverterFragment.validForScheduler();
                            unit = "Guntha";
                            break;
                        default:
                            return;
                    }
                    // The converter receives the fixed unit string, not the button's label text.
                    areaConverterFragment.setSelectedValueText(unit);
                }
                return;
            default:
                DistanceDialogFragment distanceDialog =
                        (DistanceDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(distanceDialog, "this$0");

                RadioButton radioButton = (RadioButton) storedGroup.findViewById(checkedId);
                if (radioButton != null && radioButton.isChecked()) {
                    radioButton.getText().toString();
                    // The same type rule holds here: the listener must be a
                    // DistanceConverterFragment, and the cast runs before the id is matched.
                    DistanceConverterFragment listener = (DistanceConverterFragment) distanceDialog.listener;

                    String unit;
                    // Eight distance ids map to fixed names, e.g. R.id.km gives "Kilometer". Any
                    // other id returns without calling the converter.
                    switch (checkedId) {
                        case R.id.mi:
                            listener.validForScheduler();
                            unit = "Mile";
                            break;

                        case R.id.yard:
                            listener.validForScheduler();
                            unit = "Yard";
                            break;

                        case R.id.m:
                            listener.validForScheduler();
                            unit = "Meter";
                            break;

                        case R.id.km:
                            listener.validForScheduler();
                            unit = "Kilometer";
                            break;
                        case R.id.feet:
                            listener.validForScheduler();
                            unit = "Foot";
                            break;
                        case R.id.inch:
                            listener.validForScheduler();
                            unit = "Inch";
                            break;
                        case R.id.centimeter:
                            listener.validForScheduler();
                            unit = "Centimeter";
                            break;
                        case R.id.millimeter:
                            listener.validForScheduler();
                            unit = "Millimeter";
                            break;
                        default:
                            return;
                    }
                    // Each matched id reaches this single call after validForScheduler, so the two
                    // calls always run in that order.
                    listener.setConverterText(unit);
                }
                return;

        }
    }
}
