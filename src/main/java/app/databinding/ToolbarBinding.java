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
     * Has no initializer, so it starts at 0. P sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public void L()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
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

        return false;
    }

    @Override
    public void P()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }

        this.S();
    }


    /**
     * Receives its views as arguments instead of reading them from an e_2.R slot array.
     */
    public ToolbarBinding(View view, AppBarLayout appBarLayout, MaterialToolbar topToolbar)
    {
        super(view, appBarLayout, topToolbar);

    }

    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topAppBar, 1);
    }

}
