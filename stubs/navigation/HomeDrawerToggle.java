// The home screen's drawer toggle: an androidx.appcompat.app.ActionBarDrawerToggle made with
// (activity, drawer) and the drawer strings; toggleStartDrawer opens or closes the start drawer.
package navigation;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

public class HomeDrawerToggle extends ActionBarDrawerToggle {
    private final DrawerLayout drawerLayout;

    public HomeDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
    }

    /** Closes the start drawer when it shows, else opens it, as the toggle's home button does. */
    public final void toggleStartDrawer() {
        int lockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
        if (drawerLayout.isDrawerVisible(GravityCompat.START)
                && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
