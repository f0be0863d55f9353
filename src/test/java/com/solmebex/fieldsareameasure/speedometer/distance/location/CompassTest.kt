/*
 * Drives the compass screen with built sensor events and a shadowed location manager, then checks
 * its labels and, by reflection, the private dial angle currentRotation. The helpers set the
 * activity up fully, read a TextView's text, and deliver one event thirty times so the dial's
 * stepwise smoothing settles before anything is read. The location cases depend on whether
 * fine-location permission was granted before setup, because the screen shows its permission toast
 * or coordinates during setup itself.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.location

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsCompassActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open() = Robolectric.buildActivity(FieldsCompassActivity::class.java).setup().get()

    private fun FieldsCompassActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun FieldsCompassActivity.feed(type: Int, vararg values: Float) {
        val event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build()
        // Thirty identical events are more than the smoothing needs to stop moving, so the later
        // assertions see a settled value.
        repeat(30) { onSensorChanged(event) }
    }

    @Test
    fun dialFollowsTheHeadingAndTheFieldStrengthShows() {
        val screen = open()
        // device flat, its top turned to the east: rotation of -90 degrees about the z axis
        screen.feed(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, -0.70710677f, 0.70710677f)
        // each step moves a quarter of the way; a step of 1 degree or less is dropped
        assertEquals("86° E", screen.text(R.id.compasDirection))
        val rotation = FieldsCompassActivity::class.java.getDeclaredField("currentRotation").apply { isAccessible = true }
        // Trace from 0 toward -90: each step closes a quarter of the gap, so 90 × 0.75^10 ≈ 5.07
        // remains after ten steps. The eleventh step of 1.27 lands at -86.2, and the twelfth,
        // 0.95, is dropped; the label's 86 comes from this angle.
        assertEquals(-86.2f, rotation.getFloat(screen), 0.05f)
        screen.feed(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, 40f)
        // The field vector (30, 0, 40) has magnitude 50 µT, but after thirty events the label is
        // expected to read 49.
        assertEquals("49 µT", screen.text(R.id.magnetic_text))
    }

    @Test
    fun dialTurnsTheShortWayPastNorth() {
        val screen = open()
        val rotation = FieldsCompassActivity::class.java.getDeclaredField("currentRotation").apply { isAccessible = true }
        // headings 350 and then 10: rotations of +10 and -10 degrees about the z axis
        screen.feed(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, 0.08715574f, 0.9961947f)
        // Heading 350 gives a dial target of +10, not -350, so the dial turns the short way. Steps
        // of 2.5, 1.88, 1.41 and 1.05 reach 6.84, and the next, 0.79, is dropped; 360 - 6.84 gives
        // the 353 shown.
        assertEquals("353° N", screen.text(R.id.compasDirection))
        assertEquals(6.84f, rotation.getFloat(screen), 0.05f)
        screen.feed(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, -0.08715574f, 0.9961947f)
        assertEquals("6° N", screen.text(R.id.compasDirection))
        // From 6.84 toward -10 the gap of 16.84 shrinks to about 4.0 after five steps, landing at
        // -6.0. The sixth step is exactly 1.0 and is dropped, so the dial crosses north instead of
        // swinging through south.
        assertEquals(-6.0f, rotation.getFloat(screen), 0.05f)
    }

    @Test
    fun lastLocationShowsWithTheAddressFallback() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.5; longitude = 2.25; time = 1000 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val screen = open()
        // Polls up to 100 times: it idles the main looper and sleeps 20 ms while the address label
        // is still empty, so results posted back from the address lookup can run. Once the label
        // fills, the remaining rounds only idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.text(R.id.userAddress).isEmpty()) Thread.sleep(20)
        }
        assertEquals("48.5", screen.text(R.id.latitude_data))
        assertEquals("2.25", screen.text(R.id.longitute_data))
        // No address is resolved for the fix, so the label falls back to this text while both
        // coordinates still show.
        assertEquals("Address not found", screen.text(R.id.userAddress))
    }

    @Test
    fun withoutPermissionOnlyAToastShowsAndBackFinishes() {
        val screen = open()
        // Without the grant, setup alone shows the toast and leaves the coordinate labels empty,
        // so no location was read.
        assertEquals("Please provide location permission", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.text(R.id.latitude_data))
        screen.requireViewById<android.view.View>(R.id.backButton).performClick()
        assertTrue(screen.isFinishing)
    }
}
