/*
 * Drawer screen binding that wraps a nested content binding and passes every invalidate, execute
 * and pending check on to it. INCLUDES records one included layout, tagged
 * drawer_layout_main_screen, at slot 1 under the root at slot 0. VIEW_IDS puts navigationView at
 * slot 2, which gives 3 slots in total. Unlike the screen bindings here, its constructor receives
 * already resolved views and neither calls mapBindings nor invalidateAll itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

public final class DrawerBinding extends DrawerBindingBase
{
    public final static ViewDataBinding.IncludedLayouts INCLUDES;

    public final static SparseIntArray VIEW_IDS;
    /**
     * Has no initializer, so it starts at 0, and the constructor does not invalidate. Until
     * invalidateAll is called, pending work can only come from the content binding.
     */
    public long dirtyFlags;

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }

        // Clearing also reaches the nested content binding through executeBindingsOn.
        executeBindingsOn(this.contentBinding);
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

        // Still reports pending when the nested content binding has work, even though this
        // binding's own flags are clear.
        if ((this.contentBinding.hasPendingBindings()))
        {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Uses 2 rather than 1, then marks the nested content binding through its invalidateAll
            // before requestRebind.
            this.dirtyFlags = 2L;
        }

        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Nothing is observed, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value)
    {
        return false;
    }

    public DrawerBinding(View view, ContentBindingBase contentBinding, DrawerLayout drawerLayout, NavigationView navigationView)
    {
        // Passes the views straight to the base; no root tag is set here.
        super(view, contentBinding, drawerLayout, navigationView);

    }

    static
    {
        // Sized 3 to cover the root, the one include and the one view id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);

        String[] layoutTags = new String[]{"drawer_layout_main_screen"};
        int[] layoutIndexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.drawer_layout_main_screen};
        // Parent index 0 is the root: the drawer_layout_main_screen include sits directly under
        // it, and its binding lands in slot 1.
        INCLUDES.setIncludes(0, layoutTags, layoutIndexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        // navigationView maps to slot 2, after the include's slot.
        VIEW_IDS.put(R.id.navigationView, 2);
    }

}
