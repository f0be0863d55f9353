/*
 * Exercises the speedometer screen's tracking. A start/stop button turns location updates on and
 * off, and each delivered fix refreshes the current, maximum, minimum and average speed, the total
 * distance and the tracked duration. open grants permissions before setup when asked and returns
 * the controller, so tests can drive the lifecycle. deliver pushes a fix through the shadow
 * location manager and idles the main looper so the screen's handler runs.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsSpeedometerActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedometerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun open(granted: Boolean) = Robolectric.buildActivity(FieldsSpeedometerActivity::class.java).also {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }.setup()

    private fun FieldsSpeedometerActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** A GPS fix on the equator, seconds apart in time. */
    private fun fix(latitude: Double, speed: Float, second: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.speed = speed
        accuracy = 5f
        // Both clocks come from the same second count: time in milliseconds and
        // elapsedRealtimeNanos in nanoseconds, so second 3 gives 3000 and 3_000_000_000.
        time = second * 1000
        elapsedRealtimeNanos = second * 1_000_000_000
    }

    private fun deliver(location: Location) {
        locations.simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trackingShowsSpeedsAndDistanceUntilStopped() {
        val screen = open(granted = true).get()
        val button = screen.requireViewById<TextView>(R.id.startStopTrackingBtn)
        button.performClick()
        assertEquals("Stop Tracking", button.text.toString())
        deliver(fix(0.0, 10f, 1))
        deliver(fix(0.0009, 20f, 3))
        // Fix speeds are in m/s and shown in km/h by a factor of 3.6: 20 m/s reads 72 and 10 m/s
        // reads 36, and the mean of the two is 54.
        assertEquals("72", screen.text(R.id.mySpeed))
        assertEquals("72 km/h", screen.text(R.id.maxspeed))
        assertEquals("36 km/h", screen.text(R.id.minSpeed))
        assertEquals("54 km/h", screen.text(R.id.avgSpeed))
        // The two fixes lie 0.0009 degrees of latitude apart, about 0.1 km at roughly 111 km per
        // degree, shown to two decimals.
        assertEquals("0.10 km", screen.text(R.id.totalDistance))

        button.performClick()
        assertEquals("Start Tracking", button.text.toString())
        // After stopping, a 30 m/s fix must not reach the display, so the current speed stays at
        // 72.
        deliver(fix(0.0018, 30f, 5))
        assertEquals("72", screen.text(R.id.mySpeed))
    }

    @Test
    fun durationCountsOnlyTheTrackedTime() {
        val controller = open(granted = true)
        val button = controller.get().requireViewById<TextView>(R.id.startStopTrackingBtn)
        // Leaving and returning before tracking starts must add no time.
        controller.pause().stop().restart().resume()
        button.performClick()
        // A real 1.1 s sleep gives the first tracked stretch its one whole second.
        Thread.sleep(1100)
        // partly covered, then back: the second before the pause still counts
        controller.pause().resume()
        button.performClick()
        // Tracking is stopped before this leave and return, so that time is not counted, and the
        // restart just before the fix adds almost nothing.
        controller.pause().stop().restart().resume()
        button.performClick()
        deliver(fix(0.0, 5f, 1))
        // The label is read after a fix is delivered and shows hours, minutes and seconds, here
        // only the first stretch.
        assertEquals("00:00:01", controller.get().text(R.id.timeDuration))
    }

    @Test
    fun startingWithoutPermissionOnlyAsksForIt() {
        val screen = open(granted = false).get()
        screen.requireViewById<TextView>(R.id.startStopTrackingBtn).performClick()
        assertEquals("please provide permission", ShadowToast.getTextOfLatestToast())
        // The toast appears and no listener is registered, so the click asked for permission and
        // started no updates.
        assertEquals(0, locations.getLocationUpdateListeners().size)
    }

    @Test
    fun leavingStopsUpdatesAndComingBackRestartsThemWhileTracking() {
        val controller = open(granted = true)
        controller.get().requireViewById<TextView>(R.id.startStopTrackingBtn).performClick()
        controller.pause().stop()
        // Stopping the activity while tracking removes the listener.
        assertEquals(0, locations.getLocationUpdateListeners().size)
        controller.restart().resume()
        // Coming back with tracking still on registers exactly one listener again.
        assertEquals(1, locations.getLocationUpdateListeners().size)
        deliver(fix(0.0, 5f, 1))
        // 5 m/s × 3.6 = 18 km/h shows the re-registered listener reaches the display.
        assertEquals("18", controller.get().text(R.id.mySpeed))
    }
}
