/*
 * Handles the three buttons of the area converter. Action 0 and action 1 open the unit dialog and
 * record which side, From or To, is being chosen; any other action converts. Conversion reads the
 * typed value and warns and stops on empty or non-numeric text. It then reads both unit labels,
 * hides the keyboard, scales the value by factors from the formatter's areaFactors map and writes
 * the decimal result to areaResultField. The fragment's binding and inputMethodManager must be set
 * before a conversion click.
 */
package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

import app.databinding.ConverterBinding;

import app.parse.NumberParser;

import app.dialogs.ToastUtils;

import checks.Preconditions;

import units.UnitFactors;

public final class AreaConverterClickListener implements View.OnClickListener {
    public final int action;

    public final AreaConverterFragment fragment;
    public AreaConverterClickListener(AreaConverterFragment converterFragment, int action) {
        this.action = action;
        this.fragment = converterFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AreaConverterFragment fromSideFragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", fromSideFragment);
                fromSideFragment.showConverterDialog();
                // currentSelection is written only after showConverterDialog returns, and marks
                // which side the picked unit belongs to.
                fromSideFragment.currentSelection = "From";
                return;
            case 1:
                AreaConverterFragment toSideFragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", toSideFragment);
                toSideFragment.showConverterDialog();
                toSideFragment.currentSelection = "To";
                return;
            default:
                AreaConverterFragment fragment = this.fragment;
                Preconditions.checkNotNullParameter("this$0", fragment);
                ConverterBinding converterBinding = fragment.binding;
                Preconditions.checkNotNull(converterBinding);
                String input = converterBinding.inputField.getText().toString();
                // Empty text skips parsing, so both empty and unparseable input arrive here as
                // null.
                Double parsedValue = input.length() == 0 ? null : NumberParser.parseOrNull(input);
                if (parsedValue == null) {
                    // The message depends on why the value is null: empty text asks for a value,
                    // and anything else asks for a valid number.
                    ToastUtils.showWarning(input.length() == 0 ? "Please enter value to convert" : "Please enter a valid numeric value");
                    return;
                }
                double value = parsedValue.doubleValue();
                ConverterBinding converterBinding2 = fragment.binding;
                Preconditions.checkNotNull(converterBinding2);
                String fromUnit = converterBinding2.areaConverterFrom.getText().toString();
                ConverterBinding converterBinding3 = fragment.binding;
                Preconditions.checkNotNull(converterBinding3);
                String toUnit = converterBinding3.areaConverterTo.getText().toString();
                // The keyboard is hidden only when some view has focus; with no focused view the
                // inputMethodManager check is skipped.
                View currentFocus = fragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = fragment.inputMethodManager;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        // The branch ends in a throw, so no result is written when a view is
                        // focused but inputMethodManager was never set.
                        Preconditions.throwUninitialized("inputMethodManager");
                        throw null;
                    }
                }
                UnitFactors unitFactors = fragment.formatter;
                // Calling getClass dereferences formatter, so a null formatter fails here before
                // any factor lookup.
                unitFactors.getClass();
                Preconditions.checkNotNullParameter("fromUnit", fromUnit);
                Preconditions.checkNotNullParameter("toUnit", toUnit);
                Double storedFromFactor = unitFactors.areaFactors.get(fromUnit);
                // A unit label missing from areaFactors counts as factor 1.0, on either side.
                double fromFactor = storedFromFactor != null ? storedFromFactor.doubleValue() : 1.0d;
                Double storedToFactor = unitFactors.areaFactors.get(toUnit);
                // The value is multiplied by the source factor and divided by the target factor: 2
                // with factors 10 and 4 gives 2 * 10 / 4 = 5.0.
                double result = value * fromFactor / (storedToFactor != null ? storedToFactor.doubleValue() : 1.0d);
                ConverterBinding converterBinding4 = fragment.binding;
                Preconditions.checkNotNull(converterBinding4);
                // String.valueOf prints the raw double with no rounding, so 5.0 shows as 5.0.
                converterBinding4.areaResultField.setText(String.valueOf(result));
                return;
        }
    }
}
