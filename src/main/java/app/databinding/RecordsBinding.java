package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

/**
 * dirtyFlags starts at -1, so O reports pending work until L sets it to 0.
 */
public final class RecordsBinding extends RecordsBindingBase {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    @Override
    public void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void P() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.S();
    }

    static {
        // Slot 0 is the root, so the 4 slots passed to e_2.R cover indexes 0 to 3.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.map_actionbar, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.noRecord, 3);
    }

    public RecordsBinding(View view) {
        Object[] os = e_2.R(view, 4, null, VIEW_IDS);
        // The empty image comes from noRecord at slot 3 and the list from recyclerView at slot 2.
        super(view, os[1] != null ? f_2.b((View) os[1]) : null, (ImageView) os[3], (RecyclerView) os[2]);
        ((ConstraintLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.P();
    }

}
