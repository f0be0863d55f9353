package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.ConverterBinding;

import app.parse.NumberParser;

import app.dialogs.ToastUtils;

import checks.Preconditions;

import units.UnitFactors;

/**
 * Same three actions as the area listener, but over the length fields and lengthFactors.
 */
public final class LengthConverterClickListener implements View.OnClickListener {
    public final int action;
    public final DistanceConverterFragment fragment;
    public LengthConverterClickListener(DistanceConverterFragment converterFragment, int i) {
        this.action = i;
        this.fragment = converterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DistanceConverterFragment this_ = this.fragment;
                int i = DistanceConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_);
                this_.showLengthDialog();
                // Stores the side as "From" or "To" in fromUnit for either button.
                this_.fromUnit = "From";
                return;
            case 1:
                DistanceConverterFragment this_2 = this.fragment;
                int i2 = DistanceConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_2);
                this_2.showLengthDialog();
                this_2.fromUnit = "To";
                return;
            default:
                DistanceConverterFragment this_3 = this.fragment;
                int i3 = DistanceConverterFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter("this$0", this_3);
                ConverterBinding converterBinding = this_3.binding;
                Preconditions.checkNotNull(converterBinding);
                String obj = converterBinding.inputField.getText().toString();
                // Empty text and non-numeric text each get their own warning, and the result field
                // is left unchanged.
                Double parseOrNull = obj.length() == 0 ? null : NumberParser.parseOrNull(obj);
                if (parseOrNull == null) {
                    ToastUtils.showWarning(obj.length() == 0 ? "Please enter value to convert" : "Please enter a valid numeric value");
                    return;
                }
                double doubleValue = parseOrNull.doubleValue();
                ConverterBinding converterBinding2 = this_3.binding;
                Preconditions.checkNotNull(converterBinding2);
                // The source unit comes from areaConverterFrom and the target from areaConverterTo.
                String obj2 = converterBinding2.areaConverterFrom.getText().toString();
                ConverterBinding converterBinding3 = this_3.binding;
                Preconditions.checkNotNull(converterBinding3);
                String obj3 = converterBinding3.areaConverterTo.getText().toString();
                // Keyboard hiding runs only when a view has focus, and throws if
                // inputMethodManager was never set.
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
                UnitFactors unitFactors = this_3.unitHelper;
                unitFactors.getClass();
                Preconditions.checkNotNullParameter("fromUnit", obj2);
                Preconditions.checkNotNullParameter("toUnit", obj3);
                // Unknown unit names fall back to factor 1.0.
                Double d = (Double) unitFactors.lengthFactors.get(obj2);
                double doubleValue2 = d != null ? d.doubleValue() : 1.0d;
                Double d2 = (Double) unitFactors.lengthFactors.get(obj3);
                // Result = toFactor / fromFactor × value, the inverse of the area formula. For
                // example, 3 with from 1 and to 100 gives 300.0.
                double d3 = ((d2 != null ? d2.doubleValue() : 1.0d) / doubleValue2) * doubleValue;
                ConverterBinding converterBinding4 = this_3.binding;
                Preconditions.checkNotNull(converterBinding4);
                converterBinding4.areaResultField.setText(String.valueOf(d3));
                return;
        }
    }
}
