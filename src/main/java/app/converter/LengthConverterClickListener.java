/*
 * Handles the three buttons of the length converter. Action 0 and action 1 open the length dialog
 * and store "From" or "To" in the fragment's fromUnit field; any other action converts. Conversion
 * reads the typed value and warns and stops on empty or non-numeric text. It then reads the two
 * unit labels, hides the keyboard, scales the value by factors from unitHelper's lengthFactors and
 * writes the decimal result to areaResultField. The fragment's binding and inputMethodManager must
 * be set before a conversion click.
 */
package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.ConverterBinding;

import app.parse.NumberParser;

import app.dialogs.ToastUtils;

import checks.Preconditions;

import units.UnitFactors;

public final class LengthConverterClickListener implements View.OnClickListener {
    public final int action;
    public final DistanceConverterFragment fragment;
    public LengthConverterClickListener(DistanceConverterFragment converterFragment, int action) {
        this.action = action;
        this.fragment = converterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DistanceConverterFragment fromSideFragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", fromSideFragment);
                fromSideFragment.showLengthDialog();
                // fromUnit receives the side marker here, "From" for action 0 and "To" for action
                // 1, written after showLengthDialog returns.
                fromSideFragment.fromUnit = "From";
                return;
            case 1:
                DistanceConverterFragment toSideFragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", toSideFragment);
                toSideFragment.showLengthDialog();
                toSideFragment.fromUnit = "To";
                return;
            default:
                DistanceConverterFragment fragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", fragment);
                ConverterBinding converterBinding = fragment.binding;
                Preconditions.checkNotNull(converterBinding);
                String input = converterBinding.inputField.getText().toString();
                // Empty text skips parsing, so both empty and unparseable input arrive here as
                // null.
                Double parsedValue = input.length() == 0 ? null : NumberParser.parseOrNull(input);
                if (parsedValue == null) {
                    // Empty text asks for a value, and any other null result asks for a valid
                    // number.
                    ToastUtils.showWarning(input.length() == 0 ? "Please enter value to convert" : "Please enter a valid numeric value");
                    return;
                }
                double value = parsedValue.doubleValue();
                ConverterBinding converterBinding2 = fragment.binding;
                Preconditions.checkNotNull(converterBinding2);
                // The source unit comes from areaConverterFrom and the target from areaConverterTo.
                String fromUnit = converterBinding2.areaConverterFrom.getText().toString();
                ConverterBinding converterBinding3 = fragment.binding;
                Preconditions.checkNotNull(converterBinding3);
                String toUnit = converterBinding3.areaConverterTo.getText().toString();
                // The keyboard is hidden only when a view has focus; with no focused view the
                // inputMethodManager check never runs.
                View currentFocus = fragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = fragment.inputMethodManager;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        // The branch ends in a throw, so no result is written when a view is
                        // focused but inputMethodManager is unset.
                        Preconditions.throwUninitialized("inputMethodManager");
                        throw null;
                    }
                }
                UnitFactors unitFactors = fragment.unitHelper;
                // getClass dereferences unitHelper, so a null helper fails here before any lookup.
                unitFactors.getClass();
                Preconditions.checkNotNullParameter("fromUnit", fromUnit);
                Preconditions.checkNotNullParameter("toUnit", toUnit);
                Double storedFromFactor = unitFactors.lengthFactors.get(fromUnit);
                // A unit label absent from lengthFactors counts as factor 1.0, on either side.
                double fromFactor = storedFromFactor != null ? storedFromFactor.doubleValue() : 1.0d;
                Double storedToFactor = unitFactors.lengthFactors.get(toUnit);
                // Factors combine the opposite way from the area converter, as target factor over
                // source factor times the value: 2 with source 4 and target 10 gives 10 / 4 * 2 =
                // 5.0.
                double result = ((storedToFactor != null ? storedToFactor.doubleValue() : 1.0d) / fromFactor) * value;
                ConverterBinding converterBinding4 = fragment.binding;
                Preconditions.checkNotNull(converterBinding4);
                // The length result goes to the same areaResultField that the area converter uses.
                converterBinding4.areaResultField.setText(String.valueOf(result));
                return;
        }
    }
}
