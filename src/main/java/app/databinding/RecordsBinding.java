/*
 * Binding for the records list screen. mapBindings fills 4 slots, the action bar include is
 * wrapped only when present, and the recycler view and the empty-state image are passed through to
 * the base. It observes nothing and declares no variables. invalidateAll at construction schedules
 * the binding pass, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * dirtyFlags starts at -1, so hasPendingBindings reports pending work until executeBindings
 * sets it to 0.
 */
public final class RecordsBinding extends RecordsBindingBase {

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
            // Any non-zero value reads as pending; this binding only ever sets 1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is rejected.
        return false;
    }

    static {
        // Slot 0 is the root, so the 4 slots passed to mapBindings cover indexes 0 to 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.map_actionbar, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.noRecord, 3);
    }

    public RecordsBinding(View view) {
        Object[] slots = mapBindings(null, view, 4, null, VIEW_IDS);
        // Slot 3, the noRecord view, becomes emptyImage, and slot 2 becomes recordsList. A missing
        // action bar gives a null mapActionBarLayout.
        super(view, slots[1] != null ? IncludedLayoutBinding.bindMapActionBar((View) slots[1]) : null, (ImageView) slots[3], (RecyclerView) slots[2]);
        ((ConstraintLayout) slots[0]).setTag(null);
        // Root tag that lets the library map the view back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first binding pass.
        this.invalidateAll();
    }

}
