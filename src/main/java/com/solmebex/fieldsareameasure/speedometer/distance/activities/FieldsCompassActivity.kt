/*
 * Shows a compass screen with the device's location and address. onCreate builds the view binding,
 * sets up the header bar, checks that location is on and permitted, then fetches the last known
 * location; showLocation puts its coordinates and address on screen. While the activity is
 * resumed, sensor events go to onSensorChanged. Rotation-vector events turn the compass image and
 * update the heading label. Magnetic-field events update the field-strength label. lastAzimuth,
 * currentRotation and lastMagnetic carry state from one event to the next, and every handler
 * assumes onCreate has already set binding, compassBg and sensorManager.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IncludedLayoutBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.ItemBindings
import app.dialogs.LocationHelper
import listeners.ActionHandler
import com.solmebex.fieldsareameasure.speedometer.distance.R
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import app.location.callbacks.LocationProviderClient
import com.google.android.gms.location.LocationServices
import tasks.MainThreadExecutor
import api.TaskApiCallBuilder
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The activity is its own SensorEventListener: onResume registers it and onPause and onDestroy
 * unregister it, so events arrive only while it is in the foreground.
 */
class FieldsCompassActivity : AppCompatActivity(), SensorEventListener {

    /**
     * Set only on onCreate's success path; showLocation and onSensorChanged read it without
     * checking.
     */
    private lateinit var binding: ItemBindings
    private lateinit var sensorManager: SensorManager
    /**
     * Filled in place by getRotationMatrixFromVector on every rotation event, so no new array is
     * made per event.
     */
    private val rotationMatrix = FloatArray(9)
    /**
     * getOrientation writes azimuth, pitch and roll here in radians; only index 0, the azimuth, is
     * read.
     */
    private val orientationAngles = FloatArray(3)
    /**
     * The angle, in degrees, that the dial was last animated to, and the start angle of the next
     * animation; after each accepted update it equals minus lastAzimuth.
     */
    private var currentRotation = 0f
    private lateinit var compassBg: ImageView
    /**
     * Smoothed heading in degrees, deliberately not wrapped, so it can run past 360 or below 0 as
     * the device keeps turning.
     */
    private var lastAzimuth = 0f
    /**
     * Last smoothed field magnitude in µT that reached the label.
     */
    private var lastMagnetic = 0f
    lateinit var fusedLocationClient: LocationProviderClient
    @JvmField val TAG = "FieldsCompassActivity"

    /**
     * Passed as alpha to both the heading and the magnetic smoothing steps.
     */
    private val smoothingFactor = 0.25f
    /**
     * In degrees: a smoothed heading that moves by 1° or less causes no animation, no label change
     * and no state update.
     */
    private val rotationThreshold = 1.0f
    /**
     * In µT: the field label changes only when the smoothed magnitude moves by more than this.
     */
    private val magneticThreshold = 0.1f


    private val pendingAction = ActionHandler(this, 1)

    /**
     * Suspends while LocationHelper looks up an address for the coordinates. It then shows four
     * text views and fills them in.
     */
    private suspend fun showLocation(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude

        // A failed or empty lookup still fills the footer, with fixed fallback text.
        val address = LocationHelper.getAddress(latitude, longitude, this) ?: "Address not found"

        binding.valueText.visibility = View.VISIBLE
        binding.labelText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        binding.unitText.visibility = View.VISIBLE

        // Latitude goes to subtitleText and longitude to unitText as plain Double strings, with no
        // rounding or degree sign.
        binding.subtitleText.setText(latitude.toString())
        binding.unitText.setText(longitude.toString())
        binding.footerText.text = address
    }

    /**
     * Looks up each required view in turn, setting id to the view it is about to look for. If any
     * lookup gives null, control drops out of the nesting to the throw at the end, and the message
     * names the view that id still holds. Only the path where all ten views are found reaches the
     * return.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the root becomes the content view once the
        // binding is built.
        val rootView = this.layoutInflater.inflate(R.layout.activity_compass, null, false)
        var id = R.id.compasDirection
        var directionText: TextView? = views.ViewFinder.findChild(rootView, R.id.compasDirection) as TextView?
        if (directionText != null) {
            id = R.id.compass_bg
            var compassImage: ImageView? = views.ViewFinder.findChild(rootView, R.id.compass_bg) as ImageView?
            if (compassImage != null) {
                id = R.id.latitude_data
                var latitudeValue: TextView? = views.ViewFinder.findChild(rootView, R.id.latitude_data) as TextView?
                if (latitudeValue != null) {
                    id = R.id.latitudeTv
                    var latitudeLabel: TextView? = views.ViewFinder.findChild(rootView, R.id.latitudeTv) as TextView?
                    if (latitudeLabel != null) {
                        id = R.id.longitute_data
                        var longitudeValue: TextView? = views.ViewFinder.findChild(rootView, R.id.longitute_data) as TextView?
                        if (longitudeValue != null) {
                            id = R.id.longituteTv
                            var longitudeLabel: TextView? = views.ViewFinder.findChild(rootView, R.id.longituteTv) as TextView?
                            if (longitudeLabel != null) {
                                id = R.id.magnetic_text
                                var magneticText: TextView? = views.ViewFinder.findChild(rootView, R.id.magnetic_text) as TextView?
                                if (magneticText != null) {
                                    id = R.id.map_actionbar
                                    var mapActionbar: IncludedLayoutBinding? =
                                        views.ViewFinder.findChild(rootView, R.id.map_actionbar)?.let { IncludedLayoutBinding.bindMapActionBar(it) }
                                    if (mapActionbar != null) {
                                        id = R.id.textView4
                                        var addressLabel: TextView? =
                                            views.ViewFinder.findChild(rootView, R.id.textView4) as TextView?
                                        if (addressLabel != null) {
                                            id = R.id.userAddress
                                            var addressText: TextView? =
                                                views.ViewFinder.findChild(rootView, R.id.userAddress) as TextView?

                                            if (addressText != null) {
                                                // Built only after every lookup above has succeeded,
                                                // so all its views are non-null.
                                                this.binding = ItemBindings(
                                                    rootView as ConstraintLayout,
                                                    directionText, compassImage, latitudeValue, latitudeLabel,
                                                    longitudeValue, longitudeLabel, magneticText, mapActionbar,
                                                    addressText
                                                )

                                                setContentView(this.binding.root)
                                                // Keeps the screen on while this window is visible.
                                                this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                                                (this.binding.actionContainer.titleView as TextView).text =
                                                    this.getString(R.string.compass)
                                                // Of the three header views, only the first stays
                                                // shown; it acts as the close control.
                                                this.binding.actionContainer.secondView.visibility =
                                                    View.GONE
                                                this.binding.actionContainer.thirdView.visibility =
                                                    View.GONE
                                                this.binding.actionContainer.firstView.setOnClickListener {
                                                    finish()
                                                }
                                                compassBg = binding.iconImage


                                                sensorManager = getSystemService(
                                                        Context.SENSOR_SERVICE)
                                                            as SensorManager


                                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

                                                val locationManager=getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                                // On API 28 and up, asks LocationManagerCompat
                                                // directly. Below that, location counts as enabled
                                                // if either the network or the GPS provider is on.
                                                val locationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                    LocationManagerCompat.isLocationEnabled(locationManager)
                                                } else {
                                                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                                                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                                }
                                               // Both branches only log or prompt; onCreate goes on
                                               // to the permission check whatever the result.
                                               if(locationEnabled){
                                                   Log.i(TAG, "gps is enable navigate to live location")

                                               }else{
                                                   Log.i(TAG, "gps is not enable show dialog to enable")
                                                   // onCreate does not wait for this check; the
                                                   // location request below runs straight away.
                                                   LocationHelper.checkLocationSettings(this)
                                               }

                                                // The toast case is hit only when both fine and
                                                // coarse permission are missing; either one alone is
                                                // enough to request a location. No permission
                                                // request is made here.
                                                if (ContextCompat.checkSelfPermission(
                                                        this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                                        this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                    // The toast uses ApplicationContextHolder's context
                                                    // and is skipped when that context is null.
                                                    app.support.ApplicationContextHolder.context?.let { Toast.makeText(it,"Please provide location permission",Toast.LENGTH_SHORT).show() }

                                                } else {
                                                    // Wraps LastLocationCall.INSTANCE and the method key
                                                    // in a task call and runs it through
                                                    // fusedLocationClient.
                                                    val locationCall = TaskApiCallBuilder()
                                                    locationCall.remoteCall = app.location.callbacks.LastLocationCall.INSTANCE
                                                    locationCall.methodKey = 2414
                                                    val locationResult =
                                                        fusedLocationClient.runTaskCall(0, locationCall.build())
                                                    // The success listener runs on MainThreadExecutor. A
                                                    // null location, meaning no fix is known, shows
                                                    // nothing, and no failure listener is attached.
                                                    locationResult
                                                        .addOnSuccessListener(MainThreadExecutor.INSTANCE) { location: Location? ->
                                                            if (location != null) {
                                                                // Launched in lifecycleScope because showLocation
                                                                // suspends for the address lookup; the coroutine is
                                                                // cancelled if the activity is destroyed first.
                                                                lifecycleScope.launch { showLocation(location) }
                                                            }
                                                        }
                                                }
                                                // Returning here skips the missing-view throw below.
                                                return

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view whose lookup failed, so the message names that resource.
        val missingViewName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingViewName))
    }

    /**
     * Events from any other sensor type, including the registered accelerometer, match no branch
     * and are ignored.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val alpha = smoothingFactor
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientationAngles)


                // Azimuth comes in radians from -π to π, which is -180° to 180°; adding 360 and
                // taking % 360 maps it to 0–360, so -90° becomes 270°.
                val rawAzimuth = (Math.toDegrees(orientationAngles[0].toDouble()).toFloat() + 360f) % 360f


                // lastAzimuth runs on past 360 and below 0, so each step takes the short way round:
                // the reading is first brought within 180° of it. From 350, a reading of 10 counts
                // as 370, not as a turn back through south.
                val nearestAzimuth = lastAzimuth + ((rawAzimuth - lastAzimuth) % 360f + 540f) % 360f - 180f
                val smoothAzimuth = mathutil.Smoothing.lowPassStep(nearestAzimuth,lastAzimuth,alpha,lastAzimuth)


                // This return leaves the whole callback, so small changes touch neither
                // lastAzimuth nor the view.
                if (!(abs(smoothAzimuth - lastAzimuth) > rotationThreshold)) return
                lastAzimuth = smoothAzimuth


                // Turning the dial by minus the heading keeps its north mark pointing north as the
                // device turns; a heading of 90° turns the dial -90°.
                val rotationTo = -smoothAzimuth
                // Pivots about the image centre. Because lastAzimuth is unwrapped, going from 350°
                // to 370° animates from -350° to -370°, a 20° turn, instead of spinning 340° the
                // other way.
                val animation = RotateAnimation(
                    currentRotation,
                    rotationTo,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    // The animation lasts one second, and fillAfter leaves the image at the end
                    // angle once it finishes.
                    duration = 1000
                    fillAfter = true
                }

                compassBg.startAnimation(animation)
                // Recorded as the new start angle as soon as the animation begins, not when it
                // ends.
                currentRotation = rotationTo

                val directions = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
                // The label shows the heading within 0–360. Each 45° sector maps to one of eight
                // labels. % 8 keeps the index within the array when the quotient reaches 8 near 360°.
                val heading = (smoothAzimuth % 360f + 360f) % 360f
                val direction = directions[(heading / 45f).roundToInt() % 8]
                // A heading of 100.4° gives 100.4/45 ≈ 2.23, which rounds to 2, so the label reads
                // "100° E"; 350° gives 7.78, which rounds to 8 and wraps to 0, so it reads "350°
                // N".
                binding.titleText.text = "${heading.roundToInt()}° $direction"
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                // Works on a copy of the event's values rather than the array the event holds.
                val eventValues = event.values.clone()
                // Length of the x, y, z field vector in µT; for example, (30, 40, 0) gives 50.
                val magnitude = sqrt(eventValues[0] * eventValues[0] + eventValues[1] * eventValues[1] + eventValues[2] * eventValues[2])


                val smoothMagnetic = mathutil.Smoothing.lowPassStep(magnitude,lastMagnetic,alpha,lastMagnetic)

                if (!(abs(smoothMagnetic - lastMagnetic) > magneticThreshold)) return
                lastMagnetic = smoothMagnetic

                // toInt truncates, so a smoothed 49.9 is shown as "49 µT".
                binding.hintText.text = "%d µT".format(smoothMagnetic.toInt())
            }
        }
    }

    /**
     * Accuracy changes are ignored; readings are used whatever their reported accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Stops events from every sensor registered for this listener while paused.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Registers the rotation vector at UI rate and the accelerometer and magnetometer at game
        // rate, each using the device's default sensor of that type.
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
    }

    companion object {
        const val NO_FLAGS: Int = 0

        /**
         * showLocation for Java callers: runs it on activity, resuming continuation when it ends
         * if it suspends. A null location has nothing to show.
         */
        @JvmStatic
        fun showLocation(activity: FieldsCompassActivity, location: Location?, continuation: Continuation<Any?>): Any? =
            if (location == null) Unit
            else suspend { activity.showLocation(location) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters once more at the end of the lifecycle; onPause has normally already done so.
        sensorManager.unregisterListener(this)
    }
}
