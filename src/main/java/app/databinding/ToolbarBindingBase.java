/*
 * Holds the app bar layout and its top toolbar as final fields, set once at construction. The
 * super call declares zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBindingBase extends ViewDataBinding
{
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar topToolbar;

    public ToolbarBindingBase(View view, AppBarLayout appBarLayout, MaterialToolbar topToolbar)
    {
        super((Object) null, view, 0);
        this.appBarLayout = appBarLayout;

        this.topToolbar = topToolbar;

    }

}
