/*
 * Holds the drawer screen's nested content binding, drawer layout and navigation view as final
 * fields, each set once at construction. The super call declares one local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding
{
    public final ContentBindingBase contentBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerBindingBase(View view, ContentBindingBase contentBinding, DrawerLayout drawerLayout, NavigationView navigationView)
    {
        super((Object) null, view, 1);

        this.contentBinding = contentBinding;

        this.drawerLayout = drawerLayout;

        this.navigationView = navigationView;

    }

}
