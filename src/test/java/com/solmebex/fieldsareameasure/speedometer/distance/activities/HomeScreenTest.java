/*
 * Robolectric tests of the home activity: its shortcuts starting screens once location is granted
 * and the sensors exist, the permission request and the refusal count kept in AppPreferences, the
 * permission and exit dialogs, the drawer, the network-loss toast, observer equality and the
 * in-app update flow. The helpers change the shadow application, for permissions and sensors,
 * before or around home(), which builds a fully started activity. Dialog lookups run the main
 * looper first so the show transaction is committed. AppPreferences.prefs and the update component
 * holder are app-wide, which is why the holder is cleared before each test.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.solmebex.fieldsareameasure.speedometer.distance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import androidx.lifecycle.Observer;
import app.dialogs.AppUpdateHelper;
import app.listeners.ObserverAdapter;
import functions.FunctionAdapter;
import handlers.NetworkStatusHandler;
import app.dialogs.SnackbarUpdateAction;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Both location permissions are asked together; DENIED gives one result for each of them.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    @Before
    public void freshUpdateStandIn() {
        // The update component is app-wide; each test starts from "no update available".
        app.update.AppUpdateComponentHolder.component = null;
    }

    private static FieldsMainActivity home() {
        // setupActivity runs create, start, resume and visible, so shortcut clicks work straight
        // away.
        return Robolectric.setupActivity(FieldsMainActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantLocation() {
        // The grant is made on the application, so the activity's permission checks see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
    }

    private static void addSensor(int type) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // Without these sensors the compass and speedometer shortcuts show toasts instead of
        // starting screens.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
    }

    private static String opened(FieldsMainActivity activity, int shortcut) {
        activity.findViewById(shortcut).performClick();
        // getNextStartedActivity takes the next recorded intent off the queue; null means the
        // click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static View dialogButton(FieldsMainActivity activity, String tag, int id) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.requireDialog().findViewById(id);
    }

    /** Runs the drawer's slide to its end (nothing draws frames here). */
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock by one second runs the drawer's delayed callbacks; computeScroll
        // then steps its slide, which otherwise happens only while drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
    }

    private static String toastMessage() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet; otherwise the text comes from the toast's custom
        // layout.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    @Test
    public void eachShortcutOpensItsScreenOnceGranted() {
        grantLocation();
        addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        addSensor(Sensor.TYPE_ACCELEROMETER);
        FieldsMainActivity activity = home();
        // Each click records one started intent and opened takes it off the queue, so one activity
        // serves every shortcut in turn.
        assertEquals(FieldsAreaActivity.class.getName(), opened(activity, R.id.areaMeasurement));
        assertEquals(FieldsDistanceActivity.class.getName(), opened(activity, R.id.distanceMeasurement));
        assertEquals(FieldsCompassActivity.class.getName(), opened(activity, R.id.compass));
        assertEquals(FieldsPoiActivity.class.getName(), opened(activity, R.id.pointOfInterest));
        assertEquals(FieldsConvertorActivity.class.getName(), opened(activity, R.id.convertor));
        assertEquals(FieldsSpeedometerActivity.class.getName(), opened(activity, R.id.speedometer));
        assertEquals(FieldsFileSavedActivity.class.getName(), opened(activity, R.id.savedFiles));
    }

    @Test
    public void missingPermissionIsAskedAndTheGrantOpensTheScreen() {
        FieldsMainActivity activity = home();
        activity.findViewById(R.id.pointOfInterest).performClick();
        // The request uses code 1, the code passed to onRequestPermissionsResult below.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Clearing the queue makes sure the intent checked next was started by the grant, not by
        // the click.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(FieldsPoiActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A granted result leaves the refusal count at 0.
        assertEquals(0, AppPreferences.prefs.getInt("permissionDeniedCount", 0));
    }

    @Test
    public void missingSensorsShowToastsInsteadOfScreens() {
        grantLocation();
        FieldsMainActivity activity = home();
        assertNull(opened(activity, R.id.compass));
        assertEquals("Compass feature is not available on this device.", ShadowToast.getTextOfLatestToast());
        assertNull(opened(activity, R.id.speedometer));
        assertEquals("Your device does not support the required sensor feature.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdRefusalShowsPermissionDialogWhoseSettingsButtonOpensAppSettings() {
        FieldsMainActivity activity = home();
        activity.onRequestPermissionsResult(1, LOCATION, DENIED);
        // An empty result array, as from an interrupted request, still counts as a refusal: after
        // these two calls no dialog shows, and the next DENIED is the third.
        activity.onRequestPermissionsResult(1, LOCATION, new int[0]);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
        activity.onRequestPermissionsResult(1, LOCATION, DENIED);
        dialogButton(activity, "PermissionDialog", R.id.openSettings).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The settings button opens this app's details page, addressed by its package URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
        // The count stops at 4, and the dialog comes again; its close button only closes it.
        for (int i = 0; i < 3; i++) {
            activity.onRequestPermissionsResult(1, LOCATION, DENIED);
            idle();
        }
        // Three refusals before plus three more would make 6, but the stored count stays at 4.
        assertEquals(4, AppPreferences.prefs.getInt("permissionDeniedCount", 0));
        dialogButton(activity, "PermissionDialog", R.id.closeDialog).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog"));
        // The close button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksToExitAndOnlyYesFinishes() {
        FieldsMainActivity activity = home();
        // Back goes through the dispatcher, so the activity's registered back callback handles it
        // and the activity is not finished until Yes is pressed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialogButton(activity, "exit_dialog", R.id.no).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit_dialog"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        dialogButton(activity, "exit_dialog", R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarHomeTogglesDrawerAndHomeItemClosesIt() {
        FieldsMainActivity activity = home();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // android.R.id.home is the toolbar's navigation item, which opens the drawer.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.navHome, 0);
        settle(drawer);
        // isDrawerVisible is false only once the drawer has slid fully away, which is a stronger
        // check than not being open.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void networkLossShowsNoInternetToast() {
        FieldsMainActivity activity = home();
        idle();
        assertNull(toastMessage());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback is told that the active network was lost, since the test does
        // not pick out the one the activity registered.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        // The toast appears only after the main looper has run.
        idle();
        assertEquals("No Internet Connection", toastMessage());
    }

    /** LiveData compares observers with equals; another adapter type is simply not equal. */
    @Test
    public void networkObserverIsUnequalToAnotherKindOfAdapter() {
        NetworkStatusHandler handler = new NetworkStatusHandler(4, home());
        // OtherAdapter implements both interfaces that ObserverAdapter does, so the equality check
        // below cannot rest on either interface alone.
        class OtherAdapter implements Observer<Object>, FunctionAdapter {
            @Override
            public void onChanged(Object value) {
            }
        }
        assertFalse(new ObserverAdapter(2, handler).equals(new OtherAdapter()));
        // The first arguments differ (2 and 1), yet the adapters are equal when they share the
        // handler.
        assertTrue(new ObserverAdapter(2, handler).equals(new ObserverAdapter(1, handler)));
    }

    @Test
    public void updateCheckShowsNothingUntilAnUpdateIsAvailable() {
        FieldsMainActivity activity = home();
        idle();
        // No intent sender request means the update flow was not started.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        // The same app-wide stand-in now answers "available": the next home screen starts the flow.
        activity.inAppUpdateManager.manager.setState(2, 0);
        // The second activity reads the same app-wide update component, which is cleared only
        // before each test.
        FieldsMainActivity second = home();
        idle();
        // The update flow is started through an intent sender with request code 1001.
        assertEquals(1001, shadowOf(second).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void downloadedUpdateSnackbarRestartCompletesIt() {
        FieldsMainActivity activity = home();
        AppUpdateHelper helper = activity.inAppUpdateManager;
        helper.manager.setState(1, 11);
        // The action is invoked directly with the manager's current info, and running the looper
        // then shows the snackbar.
        new SnackbarUpdateAction(helper, 1).invoke(helper.manager.getAppUpdateInfo().getValue());
        idle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole window, so this also shows the message appears
        // exactly once.
        activity.getWindow().getDecorView().findViewsWithText(found, "An update has just been downloaded.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        activity.getWindow().getDecorView().findViewsWithText(found, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The click reaches the manager directly: no looper run is needed before reading the
        // install status back.
        assertEquals(4, helper.manager.getAppUpdateInfo().getValue().installStatus());
    }
}
