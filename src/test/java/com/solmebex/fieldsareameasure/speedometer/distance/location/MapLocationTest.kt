/*
 * Checks how the area, distance and point-of-interest map screens handle location: the permission
 * prompt, starting and stopping updates, moving the camera on a fix, and the location-settings
 * resolution. openArea sets the area screen up and idles the main looper so work posted during
 * startup has run before anything is asserted. The listener count of the shared shadow location
 * manager is how every test tells whether updates are active.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapLocationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun openArea(): FieldsAreaActivity {
        val screen = Robolectric.buildActivity(FieldsAreaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aFixMovesTheAreaCameraAndStopsUpdates() {
        // Both permissions are granted before setup, so the screen starts updates itself instead
        // of prompting.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = openArea()
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        shadowOf(Looper.getMainLooper()).idle()
        val target = screen.myMap.getCameraPosition().target
        assertEquals(51.5, target.latitude, 1e-9)
        assertEquals(-0.12, target.longitude, 1e-9)
        // No listener is left, so the screen removed its updates once the first fix arrived.
        assertEquals(0, locations.getLocationUpdateListeners().size)
    }

    @Test
    fun aGrantAtTheMapPromptStartsUpdatesAndLeavingBeforeAFixStopsThem() {
        // Each screen runs in turn against the same application and location manager, so each pass
        // ends by denying the permissions again to give the next screen a clean start.
        for (type in listOf(FieldsAreaActivity::class.java, FieldsDistanceActivity::class.java, FieldsPoiActivity::class.java)) {
            val controller = Robolectric.buildActivity(type).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = shadowOf(controller.get()).lastRequestedPermission
            assertEquals(1, asked.requestCode)
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            // IntArray(2) is all zeros, which is PackageManager.PERMISSION_GRANTED for both
            // requested permissions.
            controller.get().onRequestPermissionsResult(1, asked.requestedPermissions, IntArray(2))
            assertEquals(1, locations.getLocationUpdateListeners().size)
            val map = when (val screen = controller.get()) {
                is FieldsAreaActivity -> screen.myMap
                is FieldsDistanceActivity -> screen.myMap
                else -> null
            }
            // The point-of-interest screen exposes no map here, so a null map passes.
            assertTrue(map?.isMyLocationEnabled ?: true)
            // Destroying before any fix has arrived must still unregister the listener, or the
            // next pass would count two.
            controller.pause().stop().destroy()
            assertEquals(0, locations.getLocationUpdateListeners().size)
            shadowOf(app).denyPermissions(*asked.requestedPermissions)
        }
    }

    @Test
    fun locationOffStartsTheSettingsResolutionAndARefusalWarns() {
        // With location turned off, setup asks for a settings resolution through an IntentSender
        // with request code 2.
        locations.setLocationEnabled(false)
        val screen = openArea()
        val request = shadowOf(screen).lastIntentSenderRequest
        assertEquals(2, request.requestCode)

        // onActivityResult is protected on Activity, so it is invoked by reflection to act as the
        // user refusing the resolution.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen, 2, Activity.RESULT_CANCELED, null)
        // A refusal hides the loading animation and shows a custom-view toast whose toastMessage
        // view carries the enable_gps_location text.
        assertEquals(View.GONE, screen.lottieAnimationView.visibility)
        val toast = ShadowToast.getLatestToast().view!!.requireViewById<TextView>(R.id.toastMessage)
        assertEquals(screen.getString(R.string.enable_gps_location), toast.text.toString())
    }

    @Test
    fun locationOnNeedsNoResolution() {
        // With location left enabled, setup starts no IntentSender request at all.
        openArea().let { assertNull(shadowOf(it).lastIntentSenderRequest) }
    }
}
