/*
 * Data binding for the area map screen. It declares no variables and observes no fields, so its
 * only state is the dirty flag. The constructor resolves views into slots with mapBindings and
 * wraps the three included layouts with IncludedLayoutBinding factories. It then hands everything
 * to the base constructor, tags the root view with this binding, and calls invalidateAll to
 * schedule a first rebind. executeBindings only clears the flag, because there are no expressions
 * to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * dirtyFlags starts at -1, so hasPendingBindings reports pending work until executeBindings
 * sets it to 0.
 */
public final class AreaMapBinding extends AreaMapBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 1 before calling requestRebind.
            this.dirtyFlags = 1L;
        }
        // Schedules the binding pass; executeBindings then resets the flag to 0.
        this.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every variable id is reported as unknown by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    static {
        // Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, so 9 slots
        // cover indexes 0 to 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.map_actionbar, 1);
        VIEW_IDS.put(R.id.search_layout, 2);
        VIEW_IDS.put(R.id.editMapIncludeLayout, 3);
        VIEW_IDS.put(R.id.calculationLayout, 4);
        VIEW_IDS.put(R.id.distanceTv, 5);
        VIEW_IDS.put(R.id.areaTv, 6);
        VIEW_IDS.put(R.id.animation_view, 7);
        VIEW_IDS.put(R.id.imageView, 8);
    }

    public AreaMapBinding(View view) {
        // The null include table means every slot here comes from VIEW_IDS or the root, not from
        // included bindings.
        Object[] slots = mapBindings(null, view, 9, null, VIEW_IDS);
        ImageView imageView = (ImageView) slots[8];
        // Each included layout is wrapped only when its slot was found, so a missing include
        // yields a null field instead of an exception. Arguments follow the base constructor's
        // order, so distanceTv in slot 5 becomes distanceText and areaTv in slot 6 becomes
        // areaText.
        super(view, (LottieAnimationView) slots[7], (TextView) slots[6], (LinearLayout) slots[4], (TextView) slots[5], slots[3] != null ? IncludedLayoutBinding.bindEditIcons((View) slots[3]) : null, slots[1] != null ? IncludedLayoutBinding.bindMapActionBar((View) slots[1]) : null, slots[2] != null ? IncludedLayoutBinding.bindSearchPanel((View) slots[2]) : null);
        ((ConstraintLayout) slots[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library look the binding up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first binding pass runs after
        // construction.
        this.invalidateAll();
    }

}
