/*
 * The home activity is built and the chain of bindings is reached through the drawer binding's
 * content and then the home binding's app bar. The test then checks that each binding holds the
 * views the activity finds by id, and that a change inside the innermost binding keeps the whole
 * screen pending until one more frame has run.
 */
package com.solmebex.fieldsareameasure.speedometer.distance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsMainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.DrawerBinding;
import app.databinding.HomeBinding;
import app.databinding.ToolbarBinding;

/** The home screen's data binding: drawer binding holding the home and toolbar bindings. */
@RunWith(RobolectricTestRunner.class)
public class MainBindingsTest {

    @Test
    public void homeScreenBindsNestedLayoutsAndRebindsThroughTheDrawer() {
        try (ActivityController<FieldsMainActivity> controller =
                     Robolectric.buildActivity(FieldsMainActivity.class).setup()) {
            FieldsMainActivity activity = controller.get();
            // Bindings run on a frame posted to the main looper, so 100 ms of looper time is
            // advanced before any binding state is read.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

            // The casts reach the nested binding fields; if the layouts stopped nesting this way
            // they would fail with ClassCastException.
            DrawerBinding drawer = (DrawerBinding) activity.binding;
            HomeBinding home = (HomeBinding) drawer.contentBinding;
            ToolbarBinding toolbar = (ToolbarBinding) home.appBarBinding;
            // Looking the binding up from its root view returns this same object, so the home
            // layout is bound once, by the drawer's include.
            assertSame(home, DataBindingUtil.getBinding(home.getRoot()));
            // Sameness with findViewById shows the binding fields point at the views shown on
            // screen, not at copies.
            assertSame(activity.findViewById(R.id.navigationView), drawer.navigationView);
            assertSame(activity.findViewById(R.id.topAppBar), toolbar.topToolbar);
            // The first frame ran every binding, the nested ones through their container.
            assertFalse(drawer.hasPendingBindings());

            // A change inside the toolbar binding is pending for the whole screen until the
            // drawer binding's next frame runs the nested bindings.
            toolbar.invalidateAll();
            assertTrue(drawer.hasPendingBindings());
            // Another 100 ms lets the drawer's next frame run, which clears the toolbar's pending
            // state as well as its own.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertFalse(toolbar.hasPendingBindings());
            assertFalse(drawer.hasPendingBindings());
        }
    }
}
