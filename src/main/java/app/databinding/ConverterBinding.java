/*
 * Caches the converter screens' views so callers look each one up only once. bind() searches for
 * every id under the given root, which lets one class serve the activity and both converter
 * fragments; ids that the bound layout lacks leave their field null. The public constructor is for
 * a layout that has the fragment fields but no tabs, so it sets both tabs to null. The private
 * constructor only stores its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * Views of the unit converter: the activity's two tabs, and the fields of the area and distance
 * converter fragments, whose layouts share the view ids. A view the bound layout lacks is null.
 */
public final class ConverterBinding {
    /**
     * root is kept as a plain View rather than a ConstraintLayout so that bind() can take any
     * layout root.
     */
    public final View root;
    public final TextView areaTab;
    public final TextView distanceTab;
    public final TextView areaConvertBtn;
    public final TextView areaConverterFrom;
    public final TextView areaConverterTo;
    public final TextView areaResultField;
    public final EditText inputField;
    public final TextView fromText;
    public final LinearLayout linearLayoutFrom;
    public final LinearLayout linearLayoutTo;

    public ConverterBinding(ConstraintLayout root, TextView areaConvertBtn, TextView areaConverterFrom,
                            TextView areaConverterTo, TextView areaResultField, EditText inputField,
                            TextView fromText, LinearLayout linearLayoutFrom, LinearLayout linearLayoutTo) {
        this(root, null, null, areaConvertBtn, areaConverterFrom, areaConverterTo, areaResultField,
                inputField, fromText, linearLayoutFrom, linearLayoutTo);
    }

    private ConverterBinding(View root, TextView areaTab, TextView distanceTab, TextView areaConvertBtn,
                             TextView areaConverterFrom, TextView areaConverterTo, TextView areaResultField,
                             EditText inputField, TextView fromText, LinearLayout linearLayoutFrom,
                             LinearLayout linearLayoutTo) {
        this.root = root;
        this.areaTab = areaTab;
        this.distanceTab = distanceTab;
        this.areaConvertBtn = areaConvertBtn;
        this.areaConverterFrom = areaConverterFrom;
        this.areaConverterTo = areaConverterTo;
        this.areaResultField = areaResultField;
        this.inputField = inputField;
        this.fromText = fromText;
        this.linearLayoutFrom = linearLayoutFrom;
        this.linearLayoutTo = linearLayoutTo;
    }

    /**
     * findViewById returns null for an id that is not under root, so a fragment's binding has null
     * tabs and the activity's binding has null fragment fields; callers must check for null before
     * use.
     */
    public static ConverterBinding bind(View root) {
        // The result field is found by areaResultedVal and the input by enteredValue, not by ids
        // that match the field names.
        return new ConverterBinding(root, root.findViewById(R.id.areaTab), root.findViewById(R.id.distanceTab),
                root.findViewById(R.id.areaConvertBtn), root.findViewById(R.id.areaConverterFrom),
                root.findViewById(R.id.areaConverterTo), root.findViewById(R.id.areaResultedVal),
                root.findViewById(R.id.enteredValue), root.findViewById(R.id.fromText),
                root.findViewById(R.id.linearLayoutFrom), root.findViewById(R.id.linearLayoutTo));
    }
}
