/*
 * Binding for the search screen. It resolves 9 slots and passes on the address, latitude and
 * longitude texts, the animation, and two includes wrapped only when present. No variables or
 * observed fields exist, so the dirty flag is the only state. invalidateAll at construction
 * schedules the single binding pass, which clears the flag.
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
public final class SearchBinding extends SearchBindingBase {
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
            // Any non-zero value reads as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    static {
        // Slot 0 is the root, so the 9 slots passed to mapBindings cover indexes 0 to 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.map_actionbar, 1);
        VIEW_IDS.put(R.id.search_layout, 2);
        VIEW_IDS.put(R.id.calculationLayout, 3);
        VIEW_IDS.put(R.id.latTv, 4);
        VIEW_IDS.put(R.id.lngTv, 5);
        VIEW_IDS.put(R.id.address, 6);
        VIEW_IDS.put(R.id.animation_view, 7);
        VIEW_IDS.put(R.id.imageView, 8);
    }

    public SearchBinding(View view) {
        // No include table is passed, so slots come only from the root and VIEW_IDS.
        Object[] slots = mapBindings(null, view, 9, null, VIEW_IDS);
        LinearLayout calculationLayout = (LinearLayout) slots[3];
        ImageView imageView = (ImageView) slots[8];
        // Arguments follow the base order: address from slot 6, the animation from slot 7, latText
        // from slot 4 and lngText from slot 5, then the action bar and search panel includes, each
        // wrapped only when its slot is non-null.
        super(view, (TextView) slots[6], (LottieAnimationView) slots[7], (TextView) slots[4], (TextView) slots[5], slots[1] != null ? IncludedLayoutBinding.bindMapActionBar((View) slots[1]) : null, slots[2] != null ? IncludedLayoutBinding.bindSearchPanel((View) slots[2]) : null);
        ((ConstraintLayout) slots[0]).setTag(null);
        // Root tag that lets the library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first binding pass.
        this.invalidateAll();
    }

}
