package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solmebex.fieldsareameasure.speedometer.distance.R;

public final class DrawerBinding extends DrawerBindingBase
{
    public final static d_2 INCLUDES;

    public final static SparseIntArray VIEW_IDS;
    /**
     * Has no initializer, so it starts at 0, unlike the screen bindings that start at -1.
     */
    public long dirtyFlags;

    @Override
    public void L()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }

        // Clearing also reaches the nested content binding through M.
        this.contentBinding.M();
    }

    @Override
    public boolean O()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        // Pending if either this binding's flags or the content binding's are nonzero.
        if ((this.contentBinding.O()))
        {
            return true;
        }

        return false;
    }

    @Override
    public void P()
    {
        synchronized (this)
        {
            // Uses 2 rather than 1, then marks the nested content binding through its P before S.
            this.dirtyFlags = 2L;
        }

        this.contentBinding.P();
        this.S();
    }

    public DrawerBinding(View view, ContentBindingBase contentBinding, DrawerLayout drawerLayout, NavigationView navigationView)
    {
        super(view, contentBinding, drawerLayout, navigationView);

    }

    static
    {
        INCLUDES = new d_2(3);

        String[] layoutTags = new String[]{"drawer_layout_main_screen"};
        // Slot 0 of each include array describes the root: tag drawer_layout_main_screen, bound at
        // view index 1.
        int[] layoutIndexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.drawer_layout_main_screen};
        ((String[][]) INCLUDES.q)[0] = layoutTags;
        ((int[][]) INCLUDES.r)[0] = layoutIndexes;
        ((int[][]) INCLUDES.s)[0] = layoutIds;
        VIEW_IDS = new SparseIntArray();
        // navigationView is bound at view index 2, after the include at 1.
        VIEW_IDS.put(R.id.navigationView, 2);
    }

}
