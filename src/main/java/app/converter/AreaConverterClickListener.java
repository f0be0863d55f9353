package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

import app.databinding.ConverterBinding;

import app.parse.NumberParser;

import app.dialogs.ToastUtils;

import checks.Preconditions;

import units.UnitFactors;

/**
 * Click handler shared by the area converter's views. Action 0 opens the unit dialog for the
 * source side, 1 opens it for the target side, and anything else runs the conversion.
 */
public final class AreaConverterClickListener implements View.OnClickListener {
    public final int action;

    public final AreaConverterFragment fragment;
    public AreaConverterClickListener(AreaConverterFragment converterFragment, int i) {
        this.action = i;
        this.fragment = converterFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AreaConverterFragment this_ = this.fragment;
                int i = AreaConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_);
                this_.showConverterDialog();
                // Records which side, From or To, this click opened the dialog for.
                this_.currentSelection = "From";
                return;
            case 1:
                AreaConverterFragment this_2 = this.fragment;
                int i2 = AreaConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_2);
                this_2.showConverterDialog();
                this_2.currentSelection = "To";
                return;
            default:
                AreaConverterFragment this_3 = this.fragment;
                int i3 = AreaConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_3);
                ConverterBinding converterBinding = this_3.binding;
                Preconditions.checkNotNull(converterBinding);
                String obj = converterBinding.inputField.getText().toString();
                // Empty text skips parsing so each case gets its own warning. Neither case
                // converts anything or clears the result.
                Double parseOrNull = obj.length() == 0 ? null : NumberParser.parseOrNull(obj);
                if (parseOrNull == null) {
                    ToastUtils.showWarning(obj.length() == 0 ? "Please enter value to convert" : "Please enter a valid numeric value");
                    return;
                }
                double doubleValue = parseOrNull.doubleValue();
                ConverterBinding converterBinding2 = this_3.binding;
                Preconditions.checkNotNull(converterBinding2);
                String obj2 = converterBinding2.areaConverterFrom.getText().toString();
                ConverterBinding converterBinding3 = this_3.binding;
                Preconditions.checkNotNull(converterBinding3);
                String obj3 = converterBinding3.areaConverterTo.getText().toString();
                // The keyboard is hidden only when some view has focus. If a view is focused and
                // inputMethodManager was never set, this throws.
                View currentFocus = this_3.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = this_3.inputMethodManager;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        Preconditions.throwUninitialized("inputMethodManager");
                        throw null;
                    }
                }
                UnitFactors unitFactors = this_3.formatter;
                unitFactors.getClass();
                Preconditions.checkNotNullParameter("fromUnit", obj2);
                Preconditions.checkNotNullParameter("toUnit", obj3);
                // A unit name missing from areaFactors counts as factor 1.0 on either side instead
                // of failing.
                Double d = (Double) unitFactors.areaFactors.get(obj2);
                double doubleValue2 = d != null ? d.doubleValue() : 1.0d;
                Double d2 = (Double) unitFactors.areaFactors.get(obj3);
                // Result = value × fromFactor / toFactor. For example, 2 with factors 10000 and 1
                // gives 20000.0, shown via String.valueOf.
                double d3 = doubleValue * doubleValue2 / (d2 != null ? d2.doubleValue() : 1.0d);
                ConverterBinding converterBinding4 = this_3.binding;
                Preconditions.checkNotNull(converterBinding4);
                converterBinding4.areaResultField.setText(String.valueOf(d3));
                return;
        }
    }
}
