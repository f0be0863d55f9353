/*
 * Shows a speedometer screen and drives fused location updates into a tracking callback that is
 * handed this activity. onCreate looks up every required view, throwing if one is missing, fills
 * the binding, keeps the screen on and prompts the user when location is off. The start/stop
 * button's label is the only tracking state. startSpeedTracking flips it and starts or stops
 * updates, while onPause and onResume stop and restart updates when it reads "Stop Tracking". The
 * running statistics (distance, speeds, sample count, timings) are public fields on the activity,
 * and the activity is the object given to the callback.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IncludedLayoutBinding

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.solmebex.fieldsareameasure.speedometer.distance.R

import androidx.appcompat.app.AppCompatActivity

import views.ViewFinder

import screens.SpeedometerViews as SpeedometerBinding

import app.location.callbacks.LocationProviderClient

import com.google.android.gms.location.LocationServices

import callbacks.ActivityLocationCallback as TrackingLocationCallback

import app.dialogs.LocationHelper

import androidx.core.content.ContextCompat

import androidx.core.location.LocationManagerCompat

class FieldsSpeedometerActivity : AppCompatActivity() {

    lateinit var binding: SpeedometerBinding

    /**
     * Requests a high-accuracy fix every 1000 ms, but a fix is delivered only after at least 25 m
     * of movement, so slow movement yields few samples.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).apply {
        setMinUpdateDistanceMeters(25f)
        setGranularity(0)
        setWaitForAccurateLocation(true)
    }.build()

    @JvmField val logTag = FieldsSpeedometerActivity::class.java.simpleName

    @JvmField var totalDistanceKm = 0.0
    /**
     * Starts at Double.MAX_VALUE so that any real speed is smaller than it.
     */
    @JvmField var minSpeed = Double.MAX_VALUE
    @JvmField var maxSpeed = 0.0
    @JvmField var speedSum = 0.0
    @JvmField var sampleCount = 0
    /**
     * Reset at every start, while elapsedMillis keeps adding up the tracked spans across
     * start/stop cycles.
     */
    @JvmField var startTimeMillis = 0L
    @JvmField var elapsedMillis = 0L
    lateinit var fusedLocationClient: LocationProviderClient
    @JvmField var lastLocation: Location? = null
    lateinit var locationCallback: TrackingLocationCallback
    var smallestDisplacement = 0f
    /** The needle's angle after the last update; the next animation starts from it. */
    @JvmField var needleRotation = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_speedometer, null, false)

        // Reports the first view of the layout that could not be found
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to a nullable type. A view of another type throws ClassCastException,
        // while an absent view falls through to the missingView exception.
        val avgSpeed = ViewFinder.findChild(view, R.id.avgSpeed) as AppCompatTextView?
            ?: throw missingView(R.id.avgSpeed)
        val ivNeedle = ViewFinder.findChild(view, R.id.ivNeedle) as AppCompatImageView?
            ?: throw missingView(R.id.ivNeedle)
        val mapActionbarView = ViewFinder.findChild(view, R.id.map_actionbar)
            ?: throw missingView(R.id.map_actionbar)
        val mapActionbar = IncludedLayoutBinding.bindMapActionBar(mapActionbarView)
        val maxspeed = ViewFinder.findChild(view, R.id.maxspeed) as AppCompatTextView?
            ?: throw missingView(R.id.maxspeed)
        val minSpeedView = ViewFinder.findChild(view, R.id.minSpeed) as AppCompatTextView?
            ?: throw missingView(R.id.minSpeed)
        val mySpeed = ViewFinder.findChild(view, R.id.mySpeed) as AppCompatTextView?
            ?: throw missingView(R.id.mySpeed)
        val speedometerTopLayer = ViewFinder.findChild(view, R.id.speedometerTopLayer) as RelativeLayout?
            ?: throw missingView(R.id.speedometerTopLayer)
        val speedometerView = ViewFinder.findChild(view, R.id.speedometerView) as AppCompatImageView?
            ?: throw missingView(R.id.speedometerView)
        val startStopTrackingBtn = ViewFinder.findChild(view, R.id.startStopTrackingBtn) as AppCompatTextView?
            ?: throw missingView(R.id.startStopTrackingBtn)
        val timeDuration = ViewFinder.findChild(view, R.id.timeDuration) as AppCompatTextView?
            ?: throw missingView(R.id.timeDuration)
        val totalDistanceView = ViewFinder.findChild(view, R.id.totalDistance) as AppCompatTextView?
            ?: throw missingView(R.id.totalDistance)

        // Assumes the layout's root is a ConstraintLayout and throws otherwise.
        val root = view as ConstraintLayout
        val speedometerBinding = SpeedometerBinding()
        speedometerBinding.root = root
        speedometerBinding.averageSpeedText = avgSpeed
        speedometerBinding.needleImage = ivNeedle
        speedometerBinding.mapActionbar = mapActionbar
        speedometerBinding.maxSpeedText = maxspeed
        speedometerBinding.minSpeedText = minSpeedView
        speedometerBinding.speedText = mySpeed
        speedometerBinding.speedometerTopLayer = speedometerTopLayer
        speedometerBinding.speedometerView = speedometerView
        speedometerBinding.startStopTrackingBtn = startStopTrackingBtn
        speedometerBinding.durationText = timeDuration
        speedometerBinding.distanceText = totalDistanceView
        binding = speedometerBinding
        setContentView(root)


        // Keeps the screen on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Ask the user to turn location on when it is switched off
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // From API 28 the single system location switch decides this. Older versions count
        // location as on if either the network or the GPS provider is enabled.
        val locationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        if (!locationEnabled) {
            LocationHelper.checkLocationSettings(this)
        }

        (binding.mapActionbar.titleView as TextView).text = getString(R.string.speedometer)



        binding.mapActionbar.secondView.visibility = View.GONE
        binding.mapActionbar.thirdView.visibility = View.GONE
        binding.mapActionbar.firstView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Created once and kept, because removeUpdates must receive the same instance that was
        // passed to requestLocationUpdates.
        locationCallback = TrackingLocationCallback(this, 4)
    }

    override fun onResume() {
        super.onResume()
        // Tracking state is read from the button label, so renaming "Stop Tracking" changes
        // whether updates restart here.
        if (binding.startStopTrackingBtn.text.toString() == "Stop Tracking") {
            Log.d(logTag, "traking was started and resumed")
            startLocationUpdates()
        } else {
            Log.d(logTag, "traking was not started")
        }
    }

    /**
     * Both fine and coarse permission must be granted from API 23. Otherwise only a toast is
     * shown, startTimeMillis is left as it was and no updates are requested.
     */
    fun startLocationUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {

            Toast.makeText(this, "please provide permission", Toast.LENGTH_SHORT).show()
        } else {
            startTimeMillis = System.currentTimeMillis()
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    /**
     * Adds the span since the last start, for example start at 10,000 ms and stop at 25,000 ms add
     * 15,000 ms to elapsedMillis.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeUpdates(locationCallback)
        val currentTime = System.currentTimeMillis()
        elapsedMillis += (currentTime - startTimeMillis)
    }

    override fun onPause() {
        super.onPause()
        // Updates are removed, and the tracked span counted, only while tracking is on. This is
        // why onResume has to restart them when tracking was on.
        if (binding.startStopTrackingBtn.text.toString() == "Stop Tracking") {
            stopLocationUpdates()
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * On start, updates are requested before the label changes. On stop, the label changes first
     * and then updates are removed and the span is counted.
     */
    fun startSpeedTracking(view: View) {
        if (binding.startStopTrackingBtn.text.toString() == "Start Tracking") {
            startLocationUpdates()
            binding.startStopTrackingBtn.text = "Stop Tracking"
        } else {
            binding.startStopTrackingBtn.text = "Start Tracking"
            stopLocationUpdates()
        }
    }

    companion object {
        const val requestCode: Int = 0
    }
}
