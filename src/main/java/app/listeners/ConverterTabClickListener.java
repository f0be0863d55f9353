/*
 * Switches the converter screen between its area tab and its distance tab. Kind 0 selects the area
 * tab and any other kind selects the distance tab. Each click restyles both tabs, moving the
 * highlight drawable and active text colour onto the chosen tab and stripping them from the other.
 * It then swaps the fragment in the shared container for a fresh converter of the chosen type. The
 * activity's binding must be set before any click, or the click throws.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import checks.Preconditions;
import app.converter.DistanceConverterFragment;
import app.databinding.ConverterBinding;

import com.solmebex.fieldsareameasure.speedometer.distance.R;
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsConvertorActivity;
import com.solmebex.fieldsareameasure.speedometer.distance.fragments.AreaConverterFragment;

public final class ConverterTabClickListener implements View.OnClickListener {
    /**
     * 0 means this listener belongs to the area tab; any other value means the distance tab.
     */
    public final int kind;
    public final FieldsConvertorActivity activity;
    /**
     * Colour given to the tab being deselected; activeTextColor goes to the selected tab.
     */
    public final int textColor;
    /**
     * Highlight drawable put on the selected tab; the deselected tab gets a null background
     * instead.
     */
    public final Drawable background;
    public final int activeTextColor;

    public  ConverterTabClickListener(FieldsConvertorActivity fieldsConvertorActivity, int textColor, Drawable background,
                                      int activeTextColor, int kind) {
        this.kind = kind;
        this.activity = fieldsConvertorActivity;
        this.textColor = textColor;
        this.background = background;
        this.activeTextColor = activeTextColor;
    }

    @Override
    public final void onClick(View view) {
        int activeColor = this.activeTextColor;
        Drawable drawable = this.background;
        int inactiveColor = this.textColor;
        FieldsConvertorActivity fieldsConvertorActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Preconditions.checkNotNullParameter("this$0", fieldsConvertorActivity);
                ConverterBinding binding = fieldsConvertorActivity.binding;
                // The binding is read again before each of the four view changes, and each read
                // throws if it is null, so a click before setup fails at this first check without
                // touching any view.
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                // Deselecting comes first: the distance tab loses its background and takes the
                // plain text colour, then the area tab takes the highlight and the active colour.
                binding.distanceTab.setBackground(null);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.distanceTab.setTextColor(inactiveColor);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.areaTab.setBackground(drawable);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.areaTab.setTextColor(activeColor);
                // A new fragment is built on every click, so tapping the tab that is already
                // selected still replaces the current converter and drops its state.
                AreaConverterFragment areaConverterFragment = new AreaConverterFragment();
                FragmentManager fragmentManager = fieldsConvertorActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace removes any fragment now in the container before adding the new one. The
                // null tag means the fragment can only be found by container id. commit schedules
                // the change, so the fragment is not yet attached when onClick returns.
                transaction.replace(R.id.fragmentContainerView, areaConverterFragment, null);
                transaction.commit();
                return;
            }

            // Mirror of case 0: the area tab is deselected and the distance tab takes the
            // highlight.
            default: {
                Preconditions.checkNotNullParameter("this$0", fieldsConvertorActivity);
                ConverterBinding binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                // The same four steps run in the same order as case 0, with the two tabs swapped.
                binding.areaTab.setBackground(null);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.areaTab.setTextColor(inactiveColor);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.distanceTab.setBackground(drawable);
                binding = fieldsConvertorActivity.binding;
                if (binding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                binding.distanceTab.setTextColor(activeColor);
                // As in case 0, a fresh fragment replaces whatever the container holds, here a
                // distance converter.
                DistanceConverterFragment distanceConverterFragment = new DistanceConverterFragment();
                FragmentManager fragmentManager = fieldsConvertorActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentContainerView, distanceConverterFragment, null);
                transaction.commit();
                return;
            }

        }
    }
}
