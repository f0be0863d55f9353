/*
 * Checks how back presses and network loss are handled on the map screens, each started with
 * Robolectric.setupActivity and with no location permission or fix. The area screen finishes on
 * back at once, the distance screen shows an exit dialog whose yes finishes it, and a lost network
 * hides the distance screen's loading animation.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DistanceMapBindingBase;

@RunWith(RobolectricTestRunner.class)
public class MapScreenBackTest {

    @Test
    public void backClosesTheAreaScreen() {
        FieldsAreaActivity activity = Robolectric.setupActivity(FieldsAreaActivity.class);
        // The dispatcher runs the screen's registered back callback, as a system back would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheDistanceScreenAsksFirst() {
        FieldsDistanceActivity activity = Robolectric.setupActivity(FieldsDistanceActivity.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling commits the dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit_dialog");
        dialog.requireDialog().findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkLossStopsTheDistanceScreensLoadingAnimation() {
        FieldsDistanceActivity activity = Robolectric.setupActivity(FieldsDistanceActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // DataBindingUtil returns the binding attached to the inflated root, which is the content
        // view's first child.
        View loading = ((DistanceMapBindingBase) DataBindingUtil.getBinding(content.getChildAt(0))).animationView;
        assertEquals(View.VISIBLE, loading.getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback the screen registered hears that the active network was lost; the idle
        // after it runs whatever they post to the main thread.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
    }
}
