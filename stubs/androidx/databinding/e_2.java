// Adapter: androidx.databinding.ViewDataBinding under the short names the binding classes call
// (R mapBindings, L executeBindings, O hasPendingBindings, P invalidateAll, S requestRebind,
// M run a nested binding's bindings, B the containing binding).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.d_2;

public abstract class e_2 extends ViewDataBinding {
    /** The binding that includes this one, if any; it takes this binding's rebind requests. */
    public e_2 B;

    protected e_2(View root, int localFieldCount) {
        super((Object) null, root, localFieldCount);
    }

    /** Finds the bound views of root: tagged roots and includes from the table, others by id. */
    public static Object[] R(View root, int count, d_2 includes, SparseIntArray viewIds) {
        IncludedLayouts table = null;
        if (includes != null) {
            table = new IncludedLayouts(includes.q.length);
            for (int i = 0; i < includes.q.length; i++) {
                if (includes.q[i] != null) {
                    table.setIncludes(i, includes.q[i], includes.r[i], includes.s[i]);
                }
            }
        }
        return mapBindings(null, root, count, table, viewIds);
    }

    public abstract void L();

    public abstract boolean O();

    public abstract void P();

    public final void S() {
        if (B != null) {
            B.S();
        } else {
            requestRebind();
        }
    }

    public final void M() {
        executeBindingsOn(this);
    }

    @Override
    protected void executeBindings() {
        L();
    }

    @Override
    public boolean hasPendingBindings() {
        return O();
    }

    @Override
    public void invalidateAll() {
        P();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
