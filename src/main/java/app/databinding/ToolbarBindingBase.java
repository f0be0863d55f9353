package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding holding the app bar and its top toolbar.
 */
public abstract class ToolbarBindingBase extends e_2
{
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar topToolbar;

    public ToolbarBindingBase(View view, AppBarLayout appBarLayout, MaterialToolbar topToolbar)
    {
        // Passes 0, as the other bindings without a nested binding do.
        super(view, 0);
        this.appBarLayout = appBarLayout;

        this.topToolbar = topToolbar;

    }

}
