/*
 * Leaf binding for the app bar, with no variables, no observed fields and no nested bindings, so
 * its own flag alone decides whether work is pending. It is built from already resolved views, and
 * its constructor neither tags the root nor invalidates. It therefore stays clean until
 * invalidateAll is called from outside, for example by a containing binding that passes the call
 * on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

public final class ToolbarBinding extends ToolbarBindingBase
{

    public static final SparseIntArray VIEW_IDS;
    /**
     * Has no initializer, so it starts at 0. invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Marks work pending; executeBindings clears it back to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        // No variables exist, so every id is rejected.
        return false;
    }


    /**
     * Receives its views as arguments instead of reading them from a mapBindings slot array.
     */
    public ToolbarBinding(View view, AppBarLayout appBarLayout, MaterialToolbar topToolbar)
    {
        super(view, appBarLayout, topToolbar);

    }

    static
    {
        VIEW_IDS = new SparseIntArray();
        // topAppBar maps to slot 1, after the root at slot 0.
        VIEW_IDS.put(R.id.topAppBar, 1);
    }

}
