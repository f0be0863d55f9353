/*
 * Lets the user tap points on a map and measures them. Each tap appends to points, and the point
 * count picks the drawing: one marker, a two-point line with its length, or a closed polygon with
 * its perimeter and area. Selecting a marker makes it draggable, and drags write positions back
 * into points by index, so markers and points must stay in the same order. The unit dialogs set
 * distanceUnit and areaUnit, and the texts are rebuilt from measuredValue and points. Location
 * work starts in onMapReady or after the permission result and stops in onDestroy.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.location.LocationManagerCompat
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap

import app.databinding.AreaMapBindingBase

import app.dialogs.InflaterHolder
import app.dialogs.LocationHelper
import app.dialogs.MapTypeBottomSheet
import app.dialogs.NetworkStateObserver
import app.dialogs.MapTypeListener as OnMapTypeListener
import app.dialogs.OnOptionSelectedListener
import app.dialogs.SaveFileDialogFragment
import app.dialogs.ToastUtils
import app.dialogs.TypeDialogFragment

import mapmodel.Marker
import mapmodel.Polygon
import mapmodel.Polyline
import maps.OnMapClickListener
import maps.OnMapReadyCallback
import maps.OnMarkerClickListener
import maps.OnMarkerDragListener
import maps.RuntimeRemoteException
import maps.delegate.PolygonDelegate
import maps.delegate.RequestParcels
import maps.delegate.ShapeDelegateClient
import maputil.ArgumentChecks
import maputil.SphericalUtil

import utils.LocationUtils

import listeners.ClickListener
import listeners.DelayedActionTask
import listeners.DragListener
import callbacks.ActivityLocationCallback as LocationListener

import app.settings.RemoteSettingsParser

import java.util.ArrayList
import java.util.Locale
import java.util.Stack
import java.util.Timer

/**
 * Implements the map, marker and dialog listener interfaces, so the map and the unit and map-type
 * dialogs call straight back into this activity.
 */
class FieldsAreaActivity : AppCompatActivity(), OnMapReadyCallback, OnMapClickListener,
    OnMarkerClickListener, OnMarkerDragListener,
    OnOptionSelectedListener, OnMapTypeListener {

    lateinit var binding: AreaMapBindingBase
    lateinit var myMap: maps.MapController
    /**
     * Assigned in onCreate before getMapAsync, so it is ready by the time onMapReady or
     * onRequestPermissionsResult uses it.
     */
    lateinit var fusedLocationClient: app.location.callbacks.LocationProviderClient
    var polyline: Polyline? = null
    var polygon: Polygon? = null
    var locationRequested = false
    var selectedMarker: Marker? = null
    var fileName: String? = null
    /**
     * High-accuracy updates at a 1000 ms interval that are also limited to moves of at least 100
     * m, and they wait for an accurate fix before the first delivery.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
        .apply {
            setMinUpdateDistanceMeters(100f)
            setGranularity(0)
            setWaitForAccurateLocation(true)
        }.build()

    /**
     * The same instance is registered in onMapReady or onRequestPermissionsResult and removed in
     * onDestroy, so removal matches the registration.
     */
    val locationCallback: LocationListener = LocationListener(this, 0)

    var distanceUnitDialog: TypeDialogFragment? = null
    var areaUnitDialog: TypeDialogFragment? = null
    var mapTypeDialog: MapTypeBottomSheet? = null
    lateinit var saveFileDialog: SaveFileDialogFragment

    lateinit var mapFragment: FieldsWrapperMap
    /**
     * Becomes true only in onLocationAcquired and is never reset in this class.
     */
    var mapReady = false
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var inputMethodManager: InputMethodManager
    val logTag = "FieldsAreaActivity"
    val defaultZoom = 15f
    val fallbackZoom = 13f
    /**
     * Ordered shape vertices; index i here matches markers[i] after addMarkers, and onMarkerDrag
     * writes through that index.
     */
    var points = arrayListOf<LatLng>()
    /**
     * Holds copies of points, one pushed after each map click and one after each finished drag, so
     * later edits to points do not change older entries.
     */
    val undoStack = Stack<ArrayList<LatLng>>()
    var measureCount = 0
    /**
     * Markers in the same order as points; it is emptied by clearMarkers and resetMeasurement and
     * refilled only by addMarkers.
     */
    val markers = ArrayList<Marker>()
    /**
     * -1 means no marker is selected; otherwise it is the position of selectedMarker in markers
     * and therefore in points.
     */
    var selectedIndex = -1
    val lineWidth = 2f

    /**
     * Always in metres: it is a line length for two points, the closed perimeter for three or
     * more, and 0.0 otherwise.
     */
    var measuredValue = 0.0
    /**
     * Must equal one of the keys handled in updateDistanceText, or that method returns without
     * changing the text.
     */
    var distanceUnit = "m"
    /**
     * Must equal one of the keys handled in updateAreaText, or the area text keeps its old value.
     */
    var areaUnit = "m2"

    /**
     * Screen coordinates are truncated to whole pixels before projection, so x = 10.9 is treated
     * as 10.
     */
    fun screenToLatLng(x: Float, y: Float): LatLng {
        return myMap.projection.fromScreenLocation(Point(x.toInt(), y.toInt()))
    }

    /**
     * Rebuilds the polygon from every point. Any existing polygon's delegate first gets request
     * code 1. New options are then parcelled to the map delegate, and the returned binder is
     * wrapped as the new polygon.
     */
    fun drawPolygon() {
        polygon?.let {
            try {
                val polygonImpl = it.delegate as ShapeDelegateClient
                // This runs before the new polygon is built, and the field is overwritten further
                // down.
                polygonImpl.sendRequest(polygonImpl.obtainRequest(), 1)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val polygonOptions = mapmodel.PolygonSettings()
        // points is a non-null val-backed list here, so this check only guards the loop below.
        ArgumentChecks.checkNotNull(points, "points must not be null.")
        for (latLng in points) {
            polygonOptions.points.add(latLng)
        }
        polygonOptions.color = ContextCompat.getColor(
            applicationContext,
            R.color.map_line_stroke_color
        )
        polygonOptions.width = lineWidth
        // Fill color
        polygonOptions.fillColor = ContextCompat.getColor(
            applicationContext,
            R.color.map_polygon_fill_color
        )

        try {
            val mapDelegate = myMap.delegate
            val request = mapDelegate.obtainRequest()
            RequestParcels.writeParcelable(request, polygonOptions)
            // The reply carries the binder of the created polygon and must be read before it is
            // recycled.
            val reply = mapDelegate.sendRequestForReply(request, 10)
            val binder = reply.readStrongBinder()
            val polygonImpl: PolygonDelegate? = if (binder == null) {
                null
            } else {
                // An in-process binder returns its local PolygonDelegate directly. Otherwise it is
                // wrapped in a ShapeDelegateClient proxy that sends calls across the binder.
                val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate")

                if (localInterface is PolygonDelegate) localInterface else {
                    ShapeDelegateClient(
                        binder,
                        "com.google.android.gms.maps.model.internal.IPolygonDelegate",
                        3
                    )
                }
            }
            // The parcel is returned to the pool once its binder has been read; the wrapped binder
            // stays valid after this.
            reply.recycle()
            polygon = Polygon(polygonImpl)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Draws the two-point state from scratch: clears the markers, shows the calculation and edit
     * panels, re-adds the markers, then draws the line and its length.
     */
    fun showTwoPointMeasure() {
        clearMarkers()
        binding.calculationLayout.visibility = View.VISIBLE
        binding.editMapIncludeLayout.root.visibility = View.VISIBLE
        addMarkers()
        drawPolyline()

        // For two points this is the single geodesic segment length in metres, which
        // updateDistanceText then converts.
        measuredValue = SphericalUtil.computeLength(points)

        updateDistanceText()
    }

    /**
     * Replaces the line through all points in order, with the same stroke colour and width as the
     * polygon outline.
     */
    fun drawPolyline() {
        // Remove old polyline
        polyline?.let {
            try {
                val polylineImpl = it.delegate
                polylineImpl.sendRequest(polylineImpl.obtainRequest(), 1)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val polylineOptions = mapmodel.PolylineSettings()
        polylineOptions.width = lineWidth
        polylineOptions.color = ContextCompat.getColor(applicationContext, R.color.map_line_stroke_color)

        for (latLng in points) {
            polylineOptions.points.add(latLng)
        }

        // The returned line is kept so the next call can reach it through its delegate.
        polyline = myMap.addPolyline(polylineOptions)
    }

    /**
     * Renders the circle drawable at its intrinsic size into a new ARGB bitmap on each call, so
     * every marker gets its own bitmap.
     */
    fun createMarkerBitmap(): Bitmap {
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.marker_circle, null)
        val bitmap = drawable?.run {
            Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = bitmap?.let { Canvas(it) }
        drawable?.apply {
            canvas?.let { setBounds(0, 0, it.width, canvas.height) }
            canvas?.let { draw(it) }
        }
        // If the drawable resource cannot be loaded, bitmap is null and this throws
        // NullPointerException.
        return bitmap!!
    }

    /**
     * Clears the map, markers, points, undo history and selection. The texts are reset in metres
     * and square metres whatever units are selected.
     */
    fun resetMeasurement() {
        myMap.clear()
        markers.clear()
        points.clear()
        undoStack.clear()
        selectedMarker = null
        selectedIndex = -1
        binding.distanceText.text = "Distance : 0 (m)"
        binding.areaText.text = "Area : 0 (m2)"
        measuredValue = 0.0
        measureCount = 0
    }

    /**
     * The "m2" branch prints SphericalUtil.computeArea(points) unchanged, so the value is treated
     * as square metres. Example: 10,000 m² shows as 0.010 km², 107639.000 ft², 1.000 he and
     * 2.471 ac. An unknown unit returns early and leaves the old text in place.
     */
    fun updateAreaText() {
        binding.areaText.text = when (areaUnit) {
            "m2" -> {
                val sqm = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points))
                "Area : $sqm ${getString(R.string.m2)}"
            }

            "km2" -> {
                val sqKm = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 1_000_000)
                "Area : $sqKm ${getString(R.string.km2)}"
            }

            "ft2" -> {
                val sqFt = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) * 10.7639)
                "Area : $sqFt ${getString(R.string.ft2)}"
            }

            "mi2" -> {
                val sqMi = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 2_590_000)
                "Area : $sqMi ${getString(R.string.mi2)}"
            }

            "yd2" -> {
                val sqYd = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) * 1.196)
                "Area : $sqYd ${getString(R.string.yd2)}"
            }

            "ac" -> {
                val ac = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 4047)
                "Area : $ac (ac)"
            }

            "he" -> {
                val ha = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 10_000.0)
                "Area : $ha (he)"
            }

            "kl" -> {
                // Example: 10,000 m² / 505.9 gives 19.767 (kl).
                val cl = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 505.9)
                "Area : $cl (kl)"
            }

            "mr" -> {
                // Example: 10,000 m² / 25.293 gives 395.366 (mr).
                val mr = String.format(Locale.US, "%.3f", SphericalUtil.computeArea(points) / 25.293)
                "Area : $mr (mr)"
            }

            else -> return
        }
    }

    /**
     * Converts measuredValue from metres into the chosen unit with three decimals. Example: 1609 m
     * shows as 1609.000 (m), 1.609 (km), 5278.872 (ft), 1.000 (mi) and 1759.618 (yd).
     */
    fun updateDistanceText() {
        binding.distanceText.text = when (distanceUnit) {
            "m" -> "Distance : ${String.format(Locale.US, "%.3f", measuredValue)} (m)"
            "km" -> "Distance : ${String.format(
                Locale.US,
                "%.3f",
                measuredValue / 1000
            )} (km)"

            "ft" -> "Distance : ${String.format(
                Locale.US,
                "%.3f",
                measuredValue * 3.28084
            )} (ft)"

            "mi" -> "Distance : ${String.format(
                Locale.US,
                "%.3f",
                measuredValue / 1609
            )} (mi)"

            "yd" -> "Distance : ${String.format(
                Locale.US,
                "%.3f",
                measuredValue * 1.09361
            )} (yd)"

            else -> return
        }
    }

    /**
     * Called when the first fix arrives, when the network drops and when the user declines the
     * location settings prompt, so the animation stops in each of these cases.
     */
    fun hideLottieAnimation() {
        lottieAnimationView.apply {
            cancelAnimation()
            visibility = View.GONE
        }
    }

    /** The first location fix has arrived: searches may run and the loading animation stops. */
    fun onLocationAcquired() {
        mapReady = true
        hideLottieAnimation()
    }

    /**
     * Redraws for the current point count without adding a point. It follows the same branches as
     * onMapClick, and it also resets the distance text for one point and clears markers when there
     * are no points.
     */
    fun updateMeasurement() {
        when {
            points.size > 2 -> {
                clearMarkers()
                addMarkers()
                drawPolygon()
                computeTotalDistance()
            }

            points.size == 2 -> {
                showTwoPointMeasure()
                // In the two-point case the area text is always written in square metres, whatever
                // areaUnit holds.
                binding.areaText.text = "Area : 0 (m2)"
            }

            points.size == 1 -> {
                clearMarkers()
                addMarkers()
                binding.distanceText.text = "Distance : 0 (m)"
                // A single point has no length, so the metre value is zeroed along with the text.
                measuredValue = 0.0
            }

            points.isEmpty() -> {
                clearMarkers()
            }
        }
    }

    /**
     * Restores the previously selected marker to the plain circle look (z 0.5, rotation 90, not
     * draggable), then makes the tapped marker the selected one with the highlighted icon (z 0,
     * rotation 360, draggable).
     */
    override fun onMarkerSelected(marker: Marker) {
        selectedMarker?.let { previous ->
            previous.setIcon(SphericalUtil.markerIconFromBitmap(createMarkerBitmap()))
            previous.setZIndex(0.5f)
            previous.setRotation(90f)
            previous.setDraggable(false)
        }
        selectedMarker = marker
        // Returns -1 if the marker is not in markers. A following drag would then fail when it
        // indexes points.
        selectedIndex = markers.indexOf(marker)
        val current = selectedMarker!!
        current.hideInfoWindow()
        // The info window is hidden and then shown again for the newly selected marker.
        current.showInfoWindow()
        // Highlight the selected marker
        selectedMarker?.let { selected ->
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.marker_selected, null)
            val bitmap = drawable?.run {
                Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
            val canvas = bitmap?.let { Canvas(it) }
            drawable?.apply {
                canvas?.let { setBounds(0, 0, it.width, canvas.height) }
                canvas?.let { draw(it) }
            }
            // Throws if the marker_selected drawable cannot be loaded.
            selected.setIcon(SphericalUtil.markerIconFromBitmap(bitmap!!))
            selected.setZIndex(0f)
            selected.setRotation(360f)
            selected.setDraggable(true)
        }
    }

    /**
     * Stores the map, then starts location updates if permission is already held, or asks for it
     * otherwise. The click, marker and info window handlers are registered in both cases.
     */
    override fun onMapReady(googleMap: maps.MapController) {
        this.myMap = googleMap

        // Before Android M, runtime permissions do not apply, so updates start without a check;
        // from M onward both fine and coarse location must be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        // Value 1 is the one onMapTypeSelected uses for "normal".
        myMap.setMapType(1)
        myMap.uiSettings.isMyLocationButtonEnabled
        // This is the negation of the first check, so exactly one of the two blocks runs: updates
        // start there, or permissions are requested here with code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1 // LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            // Only reached when permission is held, so enabling the my-location layer here needs
            // no further check.
            if (!myMap.isMyLocationEnabled) {
                myMap.enableMyLocation()
            }
            // Move "My Location" button to the bottom
            val message = if (::mapFragment.isInitialized) {
                // Any failure while moving the button is caught and only logged, so map setup
                // continues.
                try {
                    // Get the My Location button
                    val myLoc = mapFragment.mapView
                        .findViewWithTag<View>("GoogleMapMyLocationButton")
                    if (myLoc != null) {
                        // Throws ClassCastException if the button's parent does not use
                        // RelativeLayout params; the catch below turns that into a log message.
                        val lp = myLoc.layoutParams as RelativeLayout.LayoutParams
                        lp.addRule(
                            RelativeLayout.ALIGN_PARENT_TOP,
                            0
                        ) // remove default top alignment
                        lp.addRule(
                            RelativeLayout.ALIGN_PARENT_BOTTOM,
                            RelativeLayout.TRUE
                        ) // align bottom
                        // setMargins takes pixels, so the 160 offset is not scaled by screen
                        // density.
                        lp.setMargins(0, 0, 0, 160)
                        myLoc.layoutParams = lp
                        // A null message means the button was moved and nothing is logged.
                        null
                    } else {
                        "My Location button not found."
                    }
                } catch (e: Exception) {
                    "Error accessing My Location button: ${e.message}"
                }
            } else {
                "mapFragment not initialized yet."
            }

            message?.let { Log.d(logTag, it) }
        }
        // Register map listeners
        myMap.setOnClickHandler(this)
        // These listeners are set whatever the permission outcome, so measuring works without
        // location access.
        myMap.setOnMarkerClickListener(this)
        myMap.setInfoWindowAdapter(InflaterHolder(LayoutInflater.from(this)))

    }

    /**
     * Appends the tapped point, pushes a copy to undoStack, then draws for the new count. Example:
     * the third tap switches from the two-point line to polygon mode with perimeter and area.
     */
    override fun onMapClick(latLng: LatLng) {
        points.add(latLng)
        // A copy rather than points itself, so later clicks and drags leave this entry unchanged.
        undoStack.push(ArrayList(points))

        when {
            points.size == 1 -> {
                addMarkers()
            }

            points.size == 2 -> {
                showTwoPointMeasure()
            }

            // Markers are rebuilt from points so markers[i] lines up with points[i] again before
            // the polygon is drawn.
            points.size > 2 -> {
                clearMarkers()
                addMarkers()
                drawPolygon()
                computeTotalDistance()
            }
        }
    }

    /**
     * Acts only when a marker was selected. It returns that marker to the plain look, clears the
     * selection and records the moved shape in undoStack.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        selectedMarker?.let { selected ->
            selected.setIcon(SphericalUtil.markerIconFromBitmap(createMarkerBitmap()))
            selected.setZIndex(0.5f)
            selected.setRotation(90f)
            selected.setDraggable(false)
            selected.hideInfoWindow()
            selectedMarker = null
            selectedIndex = -1

            // Pushed after the drag, so the entry holds the point's final position.
            undoStack.push(ArrayList(points))
        }
    }

    override fun onMarkerDragStart(marker: Marker) {

    }

    /**
     * Writes the marker's current position back into points at selectedIndex. This relies on
     * onMarkerSelected() having set selectedIndex to this marker's slot. With -1,
     * points[selectedIndex] throws IndexOutOfBoundsException.
     */
    override fun onMarkerDrag(marker: Marker) {

        marker.hideInfoWindow()
        marker.showInfoWindow()

        when {
            points.size == 1 -> {
                points[selectedIndex] = marker.position
            }

            points.size == 2 -> {
                points[selectedIndex] = marker.position
                drawPolyline()
                measuredValue = SphericalUtil.computeLength(points)
                updateDistanceText()
            }

            points.size > 2 -> {
                points[selectedIndex] = marker.position
                drawPolygon()
                computeTotalDistance()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only request code 2 is handled here. On success it just logs; on any other result the
     * loading animation stops and the user is warned to enable GPS.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                if (resultCode == RESULT_OK) {
                    Log.i(
                        logTag,
                        "User enabled location settings (including GPS) $resultCode $requestCode"
                    )
                } else {
                    hideLottieAnimation()
                    ToastUtils.showWarning(getString(R.string.enable_gps_location))
                }
            }
        }
    }

    /**
     * Sets up the binding, loading animation, network watch, toolbar and buttons, the map fragment
     * and the location client. It also checks whether device location is on and registers the back
     * handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout using data binding
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_area_measurement)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Assign views from binding
        lottieAnimationView = binding.animationView
        // The animation runs until hideLottieAnimation is called: on the first fix, on network
        // loss or when GPS enabling is declined.
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.playAnimation()

        binding.mapActionBarLayout.thirdView.setOnClickListener(null)
        // Observe network connectivity changes
        NetworkStateObserver(applicationContext).observe(this) { isConnected ->
            if (!isConnected) {
                // Losing the network stops the animation but leaves location updates running.
                hideLottieAnimation()
            }
        }


        // Set map action bar title
        (binding.mapActionBarLayout.titleView as android.widget.TextView).text = getString(R.string.area_measurement)


        binding.mapActionBarLayout.firstView.setOnClickListener(ClickListener(this, 2))

        // Must be assigned before getMapAsync below, because onMapReady calls
        // requestLocationUpdates on it.
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

        // Initialize map fragment
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as? FieldsWrapperMap
                ?: FieldsWrapperMap().also {
                    // commitNow runs the transaction at once, so the new fragment is attached
                    // before getMapAsync and mMapWrapperLayout are used below.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.map, it)
                        .commitNow()
                }
        // onMapReady is called later, once the map is available.
        mapFragment.getMapAsync(this)

        mapFragment.mMapWrapperLayout.setOnDragListener(DragListener(this, 0))

        // Alert user if location is not enabled
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // From Android P the combined location switch is checked. On older versions location
        // counts as off only when both the network and GPS providers are disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!LocationManagerCompat.isLocationEnabled(locationManager))
                LocationHelper.checkLocationSettings(this)
        } else {
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            )
                LocationHelper.checkLocationSettings(this)
        }


        // Set click listeners for buttons and controls
        binding.searchLayout.firstView.setOnClickListener(ClickListener(this, 0))

        binding.searchLayout.secondView.setOnClickListener(ClickListener(this, 1))

        binding.editMapIncludeLayout.apply {
            firstView.setOnClickListener(ClickListener(this@FieldsAreaActivity, 4))
            secondView.setOnClickListener(ClickListener(this@FieldsAreaActivity, 5))
            thirdView.setOnClickListener(ClickListener(this@FieldsAreaActivity, 6))

        }

        // The handler is registered with this activity as its lifecycle owner, so it is tied to
        // this activity.
        onBackPressedDispatcher.addCallback(this@FieldsAreaActivity, app.listeners.BackPressHandler(this@FieldsAreaActivity, 1))
    }

    /**
     * On a grant it starts location updates and the my-location layer. If device location is off
     * it prompts for the settings and returns early, so the final log line is skipped in that
     * case.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val isGranted = LocationUtils.isPermissionGranted(grantResults, requestCode)
        // The log message is the value of the if expression below; the granted branch does its
        // work while that value is being computed.
        Log.i(
            logTag, if (isGranted) {
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                if (!myMap.isMyLocationEnabled) myMap.enableMyLocation()

                when (!LocationUtils.isLocationEnabled(this@FieldsAreaActivity)) {
                    true -> {
                        Log.i(logTag, "gps is not enable show dialog to enable")
                        LocationHelper.checkLocationSettings(this)
                        // Returns from onRequestPermissionsResult itself, so the outer Log.i never
                        // runs on this path.
                        return
                    }

                    false -> "gps is enable navigate to live location"
                }
            } else
                "permission denies by user"
        )

    }

    /**
     * Uses the same callback instance that was registered, so no updates arrive after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeUpdates(locationCallback)
    }

    /**
     * Clears the map and the markers list but keeps points, so callers can rebuild markers and
     * shapes from the same vertices.
     */
    fun clearMarkers() {
        myMap.clear()
        markers.clear()

        // Reset selection
        selectedMarker = null
        selectedIndex = -1
    }

    /**
     * Works as a toggle: if the map-type sheet is already showing it is dismissed, otherwise a new
     * sheet is shown with this activity as its listener.
     */
    fun changeMapType(view: View) {
        val dialog = supportFragmentManager.findFragmentByTag("MapTypeDialog") as? MapTypeBottomSheet

        if (dialog != null && dialog.isAdded) {
            dialog.dismiss()
        } else {
            mapTypeDialog = MapTypeBottomSheet().apply {
                listener = this@FieldsAreaActivity
            }
            mapTypeDialog?.show(supportFragmentManager, "MapTypeDialog")
        }
    }

    /**
     * If createSession returns null, the safe call below shows nothing.
     */
    fun openAreaUnitsDialog(view: View) {
        areaUnitDialog =
            RemoteSettingsParser.createSession(
                "area",
                this@FieldsAreaActivity
            )
        areaUnitDialog?.show(
            supportFragmentManager,
            "AreaUnitDialog"
        )
    }

    fun openDistanceUnitsDialog(view: View) {
        distanceUnitDialog =
            RemoteSettingsParser.createSession("distance", this@FieldsAreaActivity)
        distanceUnitDialog?.show(
            supportFragmentManager,
            "DistanceUnitDialog"
        )
    }

    /**
     * Each call creates its own Timer and passes it to the task, which runs 400 ms later on that
     * Timer's background thread, not on the main thread.
     */
    fun scheduleDelayedAction(action: String) {
        val timer = Timer()
        timer.schedule(DelayedActionTask(action, this@FieldsAreaActivity, timer, 0), 400L)
    }

    /**
     * Maps the chosen name to the numeric type: normal 1, satellite 2, terrain 3, hybrid 4. An
     * unknown name or an uninitialised map shows an error toast and leaves the map unchanged.
     */
    override fun onMapTypeSelected(mapType: String) {
        if (::myMap.isInitialized) {
            val mapTypeValue = when (mapType) {
                "normal" -> 1
                "satellite" -> 2
                "terrain" -> 3
                "hybrid" -> 4
                else -> {
                    ToastUtils.showError("Invalid map type selected.")
                    return
                }
            }
            myMap.setMapType(mapTypeValue)
            scheduleDelayedAction("map")
        } else {
            ToastUtils.showError("Unable to load map, check your internet connection.")
        }

    }

    /**
     * Maps the tapped option's view id to a unit key and redraws the matching text at once. The
     * delayed action runs 400 ms later. Unknown ids change nothing.
     */
    override fun onSelected(value: Int) {
        when (value) {
            R.id.m -> {
                "m".also { distanceUnit = it }
                scheduleDelayedAction("distance")
                updateDistanceText()
            }

            R.id.km -> {
                "km".also { distanceUnit = it }
                scheduleDelayedAction("distance")
                updateDistanceText()
            }

            R.id.ft -> {
                "ft".also { distanceUnit = it }
                scheduleDelayedAction("distance")
                updateDistanceText()
            }

            R.id.mi -> {
                "mi".also { distanceUnit = it }
                scheduleDelayedAction("distance")
                updateDistanceText()
            }

            R.id.yd -> {
                "yd".also { distanceUnit = it }
                scheduleDelayedAction("distance")
                updateDistanceText()
            }

            // ───── Area conversions ─────
            R.id.square_m -> {
                "m2".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.square_km -> {
                "km2".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.square_ft -> {
                "ft2".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.square_mi -> {
                "mi2".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.square_yd -> {
                "yd2".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.ac -> {
                "ac".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.he -> {
                "he".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.kl -> {
                "kl".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }

            R.id.mr -> {
                "mr".also { areaUnit = it }
                scheduleDelayedAction("area")
                updateAreaText()
            }
        }
    }

    /**
     * Saving needs at least three points. A known fileName saves straight to CSV under that name;
     * when fileName is null the save dialog opens instead.
     */
    fun saveMapMeasurement(view: View){
        saveFileDialog = SaveFileDialogFragment()

        if(points.size >2) {
            // Passes the texts as currently shown, so the saved values use whichever units are
            // selected.
            saveFileDialog.setMeasurement(
                points, "Area", binding.distanceText.text.toString(), binding.areaText.text.toString()
            )

            fileName?.let {
                saveFileDialog.saveToCsv(this,  it)
            }?: saveFileDialog.show(
                supportFragmentManager, "SaveFileAlertDialog"
            )
        }else{
            ToastUtils.showInfo("Add any three points on map to save measurement")
        }
    }


    /**
     * Adds one marker per point, in point order, so marker and point indexes stay aligned. If
     * myMap.addMarker returns null for any point, later markers shift by one and selectedIndex no
     * longer matches points.
     */
    fun addMarkers() {
        points.forEach { latLng ->
            val markerOptions = mapmodel.MarkerSettings().apply {
                position = latLng
                anchorX = 0.5f
                anchorY = 0.5f
                rotation = 90f
                icon = SphericalUtil.markerIconFromBitmap(createMarkerBitmap())
            }
            myMap.addMarker(markerOptions)?.let { marker ->

                markers.add(marker)
            }
        }
    }

    /**
     * Sums each edge between consecutive points plus the edge from the last point back to the
     * first. Example: edges of 300, 500 and 400 m give 1200 m. Fewer than three points yields 0.0.
     */
    fun computeTotalDistance() {
        val coordinates = points
        var totalDistance = 0.0
        // Perimeter of the closed shape: each edge plus the closing edge
        if (coordinates.size >= 3) {
            for (index in 0 until coordinates.size - 1) {
                totalDistance += SphericalUtil.computeDistanceBetween(coordinates[index], coordinates[index + 1])
            }
            totalDistance += SphericalUtil.computeDistanceBetween(coordinates.last(), coordinates.first())
        }

        // measuredValue is set before the texts are rebuilt, because updateDistanceText reads it;
        // the area is computed again from points.
        measuredValue = totalDistance
        updateDistanceText()
        updateAreaText()
    }
}
