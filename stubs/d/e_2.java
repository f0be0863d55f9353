// Adapter: androidx.appcompat.app.ActionBarDrawerToggle as the home screen makes it (activity,
// drawer) and calls it (f = open or close the start drawer).
package d;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

public class e_2 extends ActionBarDrawerToggle {
    private final DrawerLayout drawerLayout;

    public e_2(Activity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
    }

    /** Closes the start drawer when it shows, else opens it, as the toggle's home button does. */
    public final void f() {
        int lockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
        if (drawerLayout.isDrawerVisible(GravityCompat.START)
                && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
