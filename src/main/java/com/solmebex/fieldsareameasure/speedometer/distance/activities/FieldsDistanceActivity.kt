/*
 * Lets the user measure a path on a map by tapping points, then shows the path's total length in a
 * chosen unit. Each tap appends to `points`. The first point gets a marker; from the second on,
 * `showRoute` rebuilds every marker, redraws the polyline and recomputes `totalDistance` in
 * meters, which `updateDistanceText` converts for display. Marker taps and drags go through
 * `selectedIndex`, which must match the order of `points` and `markers`. Location updates start
 * only after `onMapReady` has set `myMap` and permission is granted, and they stop in `onDestroy`.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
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
import androidx.fragment.app.FragmentManager
import app.listeners.BackPressHandler
import handlers.NetworkStatusHandler as StatusHandler
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.solmebex.fieldsareameasure.speedometer.distance.R
import com.solmebex.fieldsareameasure.speedometer.distance.utils.FieldsWrapperMap
import app.databinding.DistanceMapBindingBase
import maputil.SphericalUtil
import app.dialogs.TypeDialogFragment as DistanceUnitDialog
import app.dialogs.LocationHelper
import app.dialogs.MapTypeBottomSheet as MapTypeDialog
import app.dialogs.MapTypeListener
import app.dialogs.InflaterHolder as MarkerInfoWindowAdapter
import app.dialogs.ToastUtils as MessageUtils
import app.dialogs.SaveFileDialogFragment as SaveFileDialog
import app.dialogs.NetworkStateObserver as StatusLiveData
import app.dialogs.OnOptionSelectedListener as UnitSelectionListener
import java.util.ArrayList
import java.util.Locale
import java.util.Stack
import java.util.Timer
import app.listeners.DistanceClickListener as ActivityClickListener
import listeners.DelayedActionTask
import app.listeners.ObserverAdapter as FunctionObserver
import callbacks.ActivityLocationCallback as LocationUpdateCallback
import listeners.DragListener as MapDragListener
import mapmodel.Marker
import mapmodel.Polyline
import maps.MapController
import maps.OnMapClickListener
import maps.OnMapReadyCallback
import maps.OnMarkerClickListener
import maps.OnMarkerDragListener
import utils.LocationUtils

class FieldsDistanceActivity : AppCompatActivity(), OnMapReadyCallback, OnMapClickListener, OnMarkerClickListener,
    OnMarkerDragListener, UnitSelectionListener, MapTypeListener {

    /**
     * Set in onCreate by data binding; every view lookup goes through it, so it must be assigned
     * before any listener can fire.
     */
    lateinit var binding: DistanceMapBindingBase
    lateinit var fusedLocationClient: app.location.callbacks.LocationProviderClient
    lateinit var myMap: MapController
    /**
     * The currently drawn route line, kept so drawPolyline can remove it before adding a new one;
     * null until at least two points exist.
     */
    private var polyline: Polyline? = null
    @JvmField var segmentCount: Int = 0
    /**
     * The marker shown with the selected icon, or null; onMarkerSelected swaps its icon and
     * onMarkerDragEnd restores the default one.
     */
    var selectedMarker: Marker? = null
    private var isLocationRequested: Boolean = false
    val logTag: String = FieldsDistanceActivity::class.java.simpleName
    var distanceUnitDialog: DistanceUnitDialog? = null
    var mapTypeDialog: MapTypeDialog? = null
    private var saveFileDialog: SaveFileDialog? = null
    /**
     * Path length in meters from SphericalUtil.computeLength; updateDistanceText converts from
     * meters, so this value must stay in meters.
     */
    var totalDistance: Double = 0.0
    lateinit var mapFragment: FieldsWrapperMap
    /**
     * Stays false until onLocationAcquired runs on the first location fix.
     */
    @JvmField var mapReady: Boolean = false
    private lateinit var lottieAnimationView: LottieAnimationView
    @JvmField var inputMethodManager: InputMethodManager? = null
    val defaultZoom: Float = 15f
    private val defaultTilt: Float = 13f
    /**
     * Tapped coordinates in tap order; markers is rebuilt from this list in the same order, so a
     * marker's index in markers is also its index here.
     */
    @JvmField var points: ArrayList<LatLng> = ArrayList()
    /**
     * Each push is a copy of points, so later edits to points do not change earlier entries;
     * pushed on every tap and at the end of each drag.
     */
    @JvmField val pointHistory: Stack<ArrayList<LatLng>> = Stack()
    @JvmField val markers: ArrayList<Marker> = ArrayList()
    /**
     * Index into points for the marker being moved or selected; -1 means none.
     */
    @JvmField var selectedIndex: Int = -1
    /**
     * One of "m", "ft", "km", "mi" or "yd"; updateDistanceText writes nothing for any other value.
     */
    private var distanceUnit: String = "m" // Default to meters
    private val strokeWidth: Float = 2.0f
    /**
     * High-accuracy requests at a 1000 ms interval that deliver a new fix only after the device
     * has moved at least 100 meters, and wait for an accurate first fix.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).also {
        it.setGranularity(0)
        it.setMinUpdateDistanceMeters(100f)
        it.setWaitForAccurateLocation(true)
    }.build()

    val locationCallback = LocationUpdateCallback(this, 2)

    @SuppressLint("DetachAndAttachSameFragment", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any of the binding's child views below are read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distance_measurement)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        lottieAnimationView = binding.animationView
        // The loading animation plays from here until hideLoading stops it, either on the first
        // location fix or when the location-settings result comes back not OK.
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.setAnimation("loadingAnimation.json")
        lottieAnimationView.playAnimation()
        binding.mapActionBarLayout.thirdView.setOnClickListener(null)
        StatusLiveData(applicationContext).apply {

            observe(
                this@FieldsDistanceActivity,
                FunctionObserver(
                    1,
                    StatusHandler(3, this@FieldsDistanceActivity)
                )
            )
        }
        (binding.mapActionBarLayout.titleView as android.widget.TextView).text = getString(R.string.distance_measurement)
        binding.mapActionBarLayout.firstView.setOnClickListener(ActivityClickListener(this, 1))
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
        val fragmentManager: FragmentManager = supportFragmentManager
        // Reuses a map fragment that is already attached, such as one restored after recreation,
        // so a second copy is not stacked on it.
        var fieldsWrapperMap = fragmentManager.findFragmentById(R.id.map) as? FieldsWrapperMap
        if (fieldsWrapperMap == null) {
            fieldsWrapperMap = FieldsWrapperMap()
            // commitNow runs the transaction synchronously, so the fragment is attached before
            // getMapAsync and the wrapper layout lookup on the following lines.
            fragmentManager.beginTransaction().replace(R.id.map, fieldsWrapperMap).commitNow()
        }
        this.mapFragment = fieldsWrapperMap
        mapFragment.getMapAsync(this)
        mapFragment.mMapWrapperLayout.setOnDragListener(MapDragListener(this, 1))

        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnable = LocationManagerCompat.isLocationEnabled(locationManager)
        if (gpsEnable) {
            Log.i(logTag, "gps is enable navigate to live location")
        } else {
            Log.i(logTag, "gps is not enable show dialog to enable")
            // Location is switched off on the device, so the settings check runs now instead of
            // waiting for a fix that cannot come.
            LocationHelper.checkLocationSettings(this)
        }
        binding.searchLayout.firstView.setOnClickListener(ActivityClickListener(this, 2))

        binding.searchLayout.secondView.setOnClickListener(ActivityClickListener(this, 3))

        binding.editMapIncludeLayout.firstView.setOnClickListener(ActivityClickListener(this, 4))

        binding.editMapIncludeLayout.secondView.setOnClickListener(ActivityClickListener(this, 5))

        binding.editMapIncludeLayout.thirdView.setOnClickListener(ActivityClickListener(this, 6))
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))
    }

    /**
     * Stores the map first because later code (permission results, map type changes, taps) uses
     * myMap. Location updates start only when both permissions are already granted or the device
     * is below Android M. Otherwise permission is requested with code 1 and
     * onRequestPermissionsResult starts the updates. myMap is always set before that request, so
     * the result handler can use it. Click, marker and info-window handlers are attached on every
     * path.
     */
    override fun onMapReady(googleMap: MapController) {
        this.myMap = googleMap
        //map is ready to use now
        Log.i(logTag, "requestLocationUpdates called")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
        myMap.setMapType(1)
        myMap.setBottomPadding(90)
        myMap.uiSettings.isMyLocationButtonEnabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            if (!myMap.isMyLocationEnabled) myMap.enableMyLocation()
            if (::mapFragment.isInitialized) {
                // The my-location button is found by view tag and its layout params are cast to
                // RelativeLayout params; if either step fails, the exception is logged and the map
                // still works.
                try {
                    val mylocationButton =
                        mapFragment.mapView.findViewWithTag<View>("GoogleMapMyLocationButton")
                    if (mylocationButton != null) {
                        val rlp = mylocationButton.layoutParams as RelativeLayout.LayoutParams
                        // Clearing ALIGN_PARENT_TOP before setting ALIGN_PARENT_BOTTOM keeps the
                        // two rules from conflicting, so the button moves to the bottom edge with
                        // a 160-pixel bottom margin.
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                        rlp.setMargins(0, 0, 0, 160)
                        mylocationButton.layoutParams = rlp
                    } else {
                        Log.d(logTag, "My Location button not found.")
                    }
                } catch (e: Exception) {
                    Log.d(logTag, "Error accessing My Location button: ${e.message}")
                }
            } else {
                Log.d(logTag, "mapFragment not initialized yet.")
            }
        }
        myMap.setOnClickHandler(this)
        myMap.setOnMarkerClickListener(this)
        val layoutInflater = LayoutInflater.from(this)
        val infoWindowAdapter = MarkerInfoWindowAdapter(layoutInflater)
        myMap.setInfoWindowAdapter(infoWindowAdapter)

    }
    /**
     * Appends the tap and pushes a copy onto the history. With one point only that point's marker
     * is added. From the second tap on, showRoute clears and rebuilds all markers, the line and
     * the distance. For example, after taps A and B, points is [A, B] and the history holds [A]
     * and [A, B].
     */
    override fun onMapClick(latLng: LatLng) {
        points.add(latLng)
        pointHistory.push(ArrayList(points))
        if (points.size == 1) {
            addMarkers()
        } else if (points.size > 1) {
            showRoute()
        }
    }



    /**
     * Calling hideInfoWindow then showInfoWindow redraws the info window at the marker's new
     * position. The dragged position is written into points at selectedIndex. Only with two or
     * more points are the line and the distance redrawn, because a single point has no length.
     */
    override fun onMarkerDrag(marker: Marker) {
        // while marker dragging update polyline

        marker.hideInfoWindow()
        marker.showInfoWindow()

        if (points.size == 1) {
            points[selectedIndex] = marker.position
        } else if (points.size > 1) {
            points[selectedIndex] = marker.position
            drawPolyline()
            totalDistance = SphericalUtil.computeLength(points)
            updateDistanceText()
        }
    }

    /**
     * Runs only if a marker is selected. It gives that marker the default circle icon again,
     * clears the selection and pushes a snapshot, so the history holds the final dragged positions
     * rather than every intermediate step.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        // after marker dragging finished update marker selection

        selectedMarker?.let {
            it.setIcon(
                SphericalUtil.markerIconFromBitmap(createMarkerBitmap())
            ); it.setZIndex(0.5f); it.setRotation(90f); it.setDraggable(false)
            selectedMarker!!.hideInfoWindow()
            selectedMarker = null
            selectedIndex = -1
            pointHistory.push(ArrayList(points))
        }
    }

    /**
     * The previous selection, if any, gets the default icon, z-index and rotation back first, so
     * at most one marker looks selected. selectedIndex comes from the marker's position in
     * markers, which matches its point in points.
     */
    override fun onMarkerSelected(marker: Marker) {
        Log.i(logTag, "marker lat lng ${marker.position}")
        // when selecting a marker, convert it to other color so it will visually differ from others
        if (selectedMarker != null) {
            selectedMarker!!.setIcon(
                SphericalUtil.markerIconFromBitmap(createMarkerBitmap())
            )
            selectedMarker!!.setZIndex(0.5f)
            selectedMarker!!.setRotation(90f)
        }

        selectedMarker = marker
        selectedIndex = markers.indexOf(marker)
        Log.i(logTag, "marker index $selectedIndex")

        selectedMarker!!.hideInfoWindow()
        selectedMarker!!.showInfoWindow()

        selectedMarker?.let {
            val selectedDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.marker_selected, null)
            // The selected icon is drawn onto a bitmap of the drawable's intrinsic size, in the
            // same way createMarkerBitmap draws the default icon.
            val selectedBitmap = selectedDrawable?.let { drawable ->
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
            }
            val canvas = selectedBitmap?.let { bitmap -> Canvas(bitmap) }
            if (selectedDrawable != null && canvas != null) {
                selectedDrawable.setBounds(0, 0, canvas.width, canvas.height)
                selectedDrawable.draw(canvas)
            }
            it.setIcon(
                SphericalUtil.markerIconFromBitmap(selectedBitmap!!)
            )
            it.setZIndex(0.0f)
            it.setRotation(360f)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 2 is handled. Any result other than RESULT_OK hides the loading
        // animation and shows a warning, because otherwise the animation would keep running with
        // no fix to stop it.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Log.i(logTag, "User enabled location settings (including GPS) $resultCode $requestCode")
            } else {
                hideLoading()
                val enableGpsMessage = getString(R.string.enable_gps_location)
                MessageUtils.showWarning(enableGpsMessage)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the grant, updates and the my-location layer start, and the device location setting
        // is checked again. If it is off, the enable dialog is shown.
        if(LocationUtils.isPermissionGranted(grantResults,requestCode)){
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            if (!myMap.isMyLocationEnabled) myMap.enableMyLocation()
            if(LocationUtils.isLocationEnabled(this)){
                Log.i(logTag, "gps is enable navigate to live location")
            }else{
                Log.i(logTag, "gps is not enable show dialog to enable")
                LocationHelper.checkLocationSettings(this)
            }
        }else{
            Log.i(logTag, "permission denies by user")
        }

    }

    fun openDistanceUnitsDialog(v: View) {
        distanceUnitDialog = app.settings.RemoteSettingsParser.createSession("distance", this)
        distanceUnitDialog!!.show(
            supportFragmentManager,
            "DistanceUnitDialog"
        )
    }

    /**
     * Maps each unit option id to its unit code and schedules the "distance" delayed action. An
     * unknown id returns early, so both the unit and the text stay as they were.
     */
    override fun onSelected(id: Int) {
        distanceUnit = when (id) {
            R.id.yd -> {
                scheduleDelayedAction("distance")
                "yd"
            }
            R.id.m -> {
                scheduleDelayedAction("distance")
                "m"
            }
            R.id.ft -> {
                scheduleDelayedAction("distance")
                "ft"
            }
            R.id.mi -> {
                scheduleDelayedAction("distance")
                "mi"
            }
            R.id.km -> {
                scheduleDelayedAction("distance")
                "km"
            }
            else -> return
        }
        updateDistanceText()
    }

    /**
     * Converts the meter total into the selected unit and shows it with three decimals in US
     * format. For 1500 m: "km" gives "Distance : 1.500 (km)", "ft" gives 4921.260, "yd" gives
     * 1640.415, and "mi" gives 1500/1609, shown as 0.932.
     */
    fun updateDistanceText() {
        val (value, unit) = when (distanceUnit) {
            "m" -> totalDistance to " (m)"
            "ft" -> (totalDistance * 3.28084) to " (ft)"
            "km" -> (totalDistance / 1000) to " (km)"
            "mi" -> (totalDistance / 1609) to " (mi)"
            "yd" -> (totalDistance * 1.09361) to " (yd)"
            else -> return
        }
        val formattedValue = String.format(Locale.US, "%.3f", value)
        binding.distanceText.text = "Distance : $formattedValue$unit"
    }

    /**
     * The label saved with the points is the text currently on screen, so it carries whichever
     * unit is selected at save time.
     */
    fun saveMapMeasurement(v: View) {
        saveFileDialog = SaveFileDialog()
        // if there are at least two points, then save
        if (points.size > 1) {
            saveFileDialog?.setMeasurement(points,"Distance",binding.distanceText.text.toString(), null)
            saveFileDialog?.show(
                supportFragmentManager,"SaveFileAlertDialog")
        } else {
            // if there are not two points, then alert user to add two points
            MessageUtils.showInfo("Add any two points on map to save measurement")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the updates that onMapReady or onRequestPermissionsResult started, so the callback
        // is not called after the activity is destroyed.
        fusedLocationClient.removeUpdates(locationCallback)
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Acts as a toggle. If a dialog with the "MapTypeDialog" tag is already added, it is
     * dismissed; otherwise a new one is shown with this activity as its listener.
     */
    fun changeMapType(v: View) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val mapTypeDialog = fragmentManager.findFragmentByTag("MapTypeDialog") as? MapTypeDialog
        if (mapTypeDialog != null && mapTypeDialog.isAdded) {
            mapTypeDialog.dismiss()
        } else {
            val dialog = MapTypeDialog()
            dialog.listener = this
            this.mapTypeDialog = dialog
            this.mapTypeDialog?.show(
                fragmentManager,
                "MapTypeDialog"
            )
        }
    }

    override fun onMapTypeSelected(mapType: String) {
        // Type changes are ignored with an error message until onMapReady has set myMap. Valid
        // names map to types 1 to 4, and an unknown name returns before the delayed action is
        // scheduled.
        if (::myMap.isInitialized) {

            when (mapType) {

                "normal" ->
                    myMap.setMapType(1)
                "satellite" ->
                    myMap.setMapType(2)
                "terrain" ->
                    myMap.setMapType(3)
                "hybrid" ->
                    myMap.setMapType(4)
                else -> {
                    MessageUtils.showError("Invalid map type selected.")
                    return
                }
            }
            // schedule a delayed action after 400 ms with the key "map"
            scheduleDelayedAction("map")

        } else {
            MessageUtils.showError("Unable to load map, check your internet connection.")
        }
    }
    /**
     * Adds one draggable, centre-anchored marker per point, in point order. It does not clear
     * existing markers, so callers clear first (showRoute, refreshMeasurement) unless only one
     * point exists.
     */
    fun addMarkers() {
        for (point in points) {
            val marker = myMap.addMarker(
                mapmodel.MarkerSettings().apply {
                    position = point
                    anchorX = 0.5f
                    anchorY = 0.5f
                    rotation = 90f
                    icon = SphericalUtil.markerIconFromBitmap(createMarkerBitmap())
                    draggable = true
                }
            )
            if (marker != null) {
                markers.add(marker)
            }
        }
    }

    /**
     * Draws the circle drawable onto an ARGB_8888 bitmap of the drawable's intrinsic width and
     * height, so the marker icon keeps the drawable's own size.
     */
    private fun createMarkerBitmap(): Bitmap {
        val vectorDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.marker_circle, null)
        val bitmap =
            vectorDrawable?.intrinsicWidth?.let {
                Bitmap.createBitmap(  vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }
        val canvas = bitmap?.let { Canvas(it) }
        if (vectorDrawable != null && canvas != null) {
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }
        return bitmap!!
    }


    /**
     * Clears the map and every marker reference together, so no stale selection can point into the
     * new marker list.
     */
    private fun clearMarkers() {
        myMap.clear()
        markers.clear()
        selectedMarker = null
        selectedIndex = -1
    }

    fun getLottieAnimationView() = lottieAnimationView


    /**
     * Rebuilds everything from points in a fixed order. Markers are cleared and re-added so that
     * marker indices match points again, and then the line and the length are computed. It also
     * shows the calculation and edit layouts.
     */
    fun showRoute() {
        clearMarkers()
        binding.calculationLayout.visibility = View.VISIBLE
        binding.editMapIncludeLayout.root.visibility = View.VISIBLE
        addMarkers()
        drawPolyline()
        totalDistance = SphericalUtil.computeLength(points)
        updateDistanceText()
    }

    @SuppressLint("SetTextI18n")
    fun resetMeasurement() {
        myMap.clear()
        markers.clear()
        points.clear()
        pointHistory.clear()
        selectedMarker = null
        selectedIndex = -1
        binding.distanceText.text = "Distance : 0 (m)"
        totalDistance = 0.0
        segmentCount = 0

    }

    override fun onMarkerDragStart(marker: Marker) {
        Log.i(logTag,"onMarkerDragStart")
        // Every marker is draggable, so a drag may start on one that was never tapped: the drag
        // handlers write through the dragged marker's own index.
        selectedIndex = markers.indexOf(marker)
    }

    /**
     * A new polyline is built from the full points list each time, after the previous one is
     * removed, so only one route line is on the map.
     */
    fun drawPolyline() {
        // remove older polyline and add new polyline based on new points
        polyline?.remove()
        val polylineOptions = mapmodel.PolylineSettings().apply {
            width = strokeWidth
            color = ContextCompat.getColor(
                applicationContext,
                R.color.map_line_stroke_color
            )
            this@FieldsDistanceActivity.points.forEach { points.add(it) }
        }
        polyline = myMap.addPolyline(polylineOptions)
    }

    /**
     * Each call creates a new Timer whose task runs on that timer's background thread after 400
     * ms; the task is given the key, this activity and the timer.
     */
    private fun scheduleDelayedAction(actionKey: String) {
        val timer = Timer()
        timer.schedule(
            DelayedActionTask(actionKey,this,timer,1),
            400
        )
    }

    /**
     * Redraws the map from points after points has changed. Two or more points get a full route; a
     * single point gets only its marker and a zero distance; an empty list leaves only a cleared
     * map.
     */
    fun refreshMeasurement() {
        if(points.size>1){
            showRoute()
        }else if(points.size==1){
            clearMarkers()
            addMarkers()
            binding.distanceText.text = "Distance : 0 (m)"
            totalDistance = 0.0
        }else if(points.isEmpty()){
            clearMarkers()
        }
    }
    fun hideLoading() {
        getLottieAnimationView().cancelAnimation()
        getLottieAnimationView().visibility = View.GONE
    }

    /** The first location fix has arrived: searches may run and the loading animation stops. */
    fun onLocationAcquired() {
        mapReady = true
        hideLoading()
    }
    /**
     * The float screen coordinates are truncated to whole pixels before the map projection
     * converts them to a coordinate.
     */
    fun screenToLatLng(x: Float, y: Float): LatLng {
        return myMap.projection.fromScreenLocation(Point(x.toInt(), y.toInt()))
    }




    companion object {
        const val NO_VALUE = 0
    }

}
