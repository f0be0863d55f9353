/*
 * Point-of-interest screen. It sets up the map fragment and asks for the map in onCreate. Once the
 * map is ready, it either starts high-accuracy location updates or asks for permission and starts
 * them in the permission result. Each fix, delivered through ActivityLocationCallback kind 3,
 * feeds placeMarker, showCoordinates, focusOn and onLocationAcquired, and a saved point is written
 * through SaveFileDialogFragment. Updates are removed only in onDestroy, so they keep running
 * while the screen is in the background.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SearchBindingBase
import app.dialogs.LocationHelper
import app.dialogs.SaveFileDialogFragment
import app.dialogs.ToastUtils
import app.listeners.ExitDialogCallback
import app.listeners.MapCameraLayoutListener
import app.listeners.PoiClickListener
import app.location.callbacks.LocationProviderClient
import callbacks.ActivityLocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap
import factory.DialogFactory
import mapmodel.MarkerSettings
import maps.OnMapReadyCallback
import java.io.IOException
import java.util.Locale

/**
 * Point of interest: the first location fix (or the saved point of a reopened file) gets a marker,
 * its latitude, longitude and address, and the camera; a place name typed in the search panel moves
 * the point there. The point can be saved as a CSV file of type Poi.
 */
class FieldsPoiActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var binding: SearchBindingBase
    /**
     * Set only in onMapReady. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var myMap: maps.MapController
    lateinit var fusedLocationClient: LocationProviderClient
    lateinit var mapFragment: FieldsWrapperMap
    lateinit var inputMethodManager: InputMethodManager
    lateinit var geocoder: Geocoder

    @JvmField
    val tag = "FieldsPoiActivity"

    @JvmField
    val defaultZoom = 15f

    /** The point shown; the location callback and a search put it here. */
    @JvmField
    val points = ArrayList<LatLng>()

    /** Set once the Geocoder has given an address, which a search needs. */
    @JvmField
    var hasAddress = false

    /**
     * The same instance is used in requestLocationUpdates and removeUpdates; a different object
     * would leave the updates running.
     */
    @JvmField
    val locationCallback = ActivityLocationCallback(this, 3)

    /**
     * Asks for a fix every 1000 ms, but delivers one only after the device moves at least 100 m.
     * setWaitForAccurateLocation delays the first fix until an accurate one is available.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
        .apply {
            setMinUpdateDistanceMeters(100f)
            setGranularity(0)
            setWaitForAccurateLocation(true)
        }.build()

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poi)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        geocoder = Geocoder(this, Locale.getDefault())
        // The animation runs until onLocationAcquired, so with no permission or no fix it keeps
        // running.
        showLoading()

        (binding.mapActionBarLayout.titleView as TextView).text = getString(R.string.point_of_interest)
        // The action icon toggles the search panel only once a location is shown.
        binding.mapActionBarLayout.thirdView.setOnClickListener(null)
        binding.mapActionBarLayout.firstView.setOnClickListener(PoiClickListener(this, 3))
        binding.searchLayout.firstView.setOnClickListener(PoiClickListener(this, 1))
        binding.searchLayout.secondView.setOnClickListener(PoiClickListener(this, 2))

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than adding a second map.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? FieldsWrapperMap
            ?: FieldsWrapperMap().also {
                // commitNow runs the fragment's onCreate before returning, so the map exists when
                // the runnable posted by getMapAsync reads it.
                supportFragmentManager.beginTransaction().replace(R.id.map, it).commitNow()
            }
        mapFragment.getMapAsync(this)

        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only prompts the user. Setup continues either way, and updates simply do not arrive
        // until location is turned on.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            LocationHelper.checkLocationSettings(this)
        }

        // Back always shows the exit dialog. Leaving is up to ExitDialogCallback.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dialog = DialogFactory.create(R.layout.exit_dialog)
                dialog.listener = ExitDialogCallback(dialog, this@FieldsPoiActivity, 1)
                dialog.show(supportFragmentManager, "exit_dialog")
            }
        })
    }

    override fun onMapReady(map: maps.MapController) {
        myMap = map
        myMap.setMapType(1)
        // Request code 1 is the one onRequestPermissionsResult checks for.
        if (hasLocationPermission()) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result can reach a recreated activity before its map is ready. Then nothing is
        // requested here, and onMapReady starts the updates because permission is now granted.
        if (requestCode == 1 && ::myMap.isInitialized && hasLocationPermission()) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            // Also reached for any other request code.
            Log.i(tag, "permission denies by user")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeUpdates(locationCallback)
    }

    /**
     * Both permissions must be granted. A user who grants only approximate location gets no
     * updates.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The first fix has arrived: the loading animation stops. */
    fun onLocationAcquired() {
        hideLoading()
    }

    fun showLoading() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
    }

    fun hideLoading() {
        binding.animationView.cancelAnimation()
        binding.animationView.visibility = View.GONE
    }

    /** Moves the camera to latLng once the map's view has been laid out. */
    fun focusOn(latLng: LatLng) {
        // The listener is handed this activity and latLng. requestLayout forces a layout pass, so
        // the listener fires even when the view is already laid out.
        mapFragment.mapView.viewTreeObserver.addOnGlobalLayoutListener(MapCameraLayoutListener(this, latLng))
        mapFragment.mapView.requestLayout()
    }

    /** The point's marker replaces any earlier one. */
    fun placeMarker(latitude: Double, longitude: Double) {
        // clear removes every marker and shape, so at most one marker is ever shown.
        myMap.clear()
        myMap.addMarker(MarkerSettings().apply { position = LatLng(latitude, longitude) })
    }

    /** Shows the coordinates and the Geocoder's address for them. */
    fun showCoordinates(latitude: Double, longitude: Double) {
        // Locale.US keeps a dot as the decimal separator on any device; 12.3456789 shows as
        // "Latitude : 12.3456789".
        binding.latText.text = String.format(Locale.US, "Latitude : %.7f", latitude)
        binding.lngText.text = String.format(Locale.US, "Longitude : %.7f", longitude)
        // The synchronous Geocoder call runs on the calling thread and waits for the lookup. A
        // null or empty result and an IOException both give null.
        val address = try {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            Log.i(tag, "address lookup failed: ${e.message}")
            null
        }
        // When the lookup fails, the previous address text and hasAddress stay as they were.
        if (address != null) {
            hasAddress = true
            binding.addressText.text = address.getAddressLine(0)
        }
    }

    /** Saves the point; the saved-files list reads the distance column as latitude and the area column as longitude. */
    fun saveMapMeasurement(view: View) {
        // The newest point. points is empty until the first fix or search.
        val point = points.lastOrNull()
        if (point == null) {
            ToastUtils.showInfo("Wait for your location to save it")
            return
        }
        val saveFileDialog = SaveFileDialogFragment()
        // Saves a single-point list. A point at 12.5, 77.25 is written with "12.5" and "77.25" as
        // its two values.
        saveFileDialog.setMeasurement(arrayListOf(point), "Poi", point.latitude.toString(), point.longitude.toString())
        saveFileDialog.show(supportFragmentManager, "SaveFileAlertDialog")
    }
}
