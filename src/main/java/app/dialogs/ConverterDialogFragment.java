package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.fragment.app.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The listener must be an AreaConverterFragment, because UnitRadioListener kind 0 casts it to that
 * type.
 */
public final class ConverterDialogFragment extends o_2 {

    public final int layoutId;
    public final ConverterListener listener;

    public ConverterDialogFragment(ConverterListener converterListener) {
        super();
        Intrinsics.checkNotNullParameter(converterListener, "listener");
        int layout = com.solmebex.fieldsareameasure.speedometer.distance.R.layout.converter_area_dialog;
        this.layoutId = layout;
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
            V(true, false);
        }
    }

    @Override
    public final void J() {
        // Same effect as the superclass lifecycle callback.
        R = true;
        // 50% of width and 70% of height, e.g. 1080×2400 gives 540×1680.
        int width = (int) (p().getDisplayMetrics().widthPixels * 0.5);
        int height = (int) (p().getDisplayMetrics().heightPixels * 0.7);
        Dialog dialog = this.t0;
        // Throws if no dialog exists yet.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
    }

    @Override
    public final Dialog W(Bundle savedInstanceState) {
        View inflate = P().getLayoutInflater().inflate(this.layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Q(),
                com.solmebex.fieldsareameasure.speedometer.distance.R.style.CustomAlertDialogStyle).setView(inflate);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(com.solmebex.fieldsareameasure.speedometer.distance.R.id.distanceRG);
        // kind 0 selects the area-unit branch of UnitRadioListener.
        radioGroup.setOnCheckedChangeListener(new UnitRadioListener(radioGroup, this, 0));
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }
}
