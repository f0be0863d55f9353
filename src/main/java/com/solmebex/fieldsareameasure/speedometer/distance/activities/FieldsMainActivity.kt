/*
 * Runs the home screen: a navigation drawer plus buttons that open the measuring, compass,
 * converter, speedometer and saved-files screens. The distance, area, compass and POI buttons
 * store a `pendingAction` string. They open their screen at once when both fine and coarse
 * location are granted; otherwise they request both under request code 1.
 * `onRequestPermissionsResult` reads `pendingAction` to finish the same navigation once every
 * permission is granted. Refusals are counted in `AppPreferences` under "permissionDeniedCount",
 * and from the third one an explanation dialog is shown with this activity as its listener.
 * `onCreate` also wires the toolbar, drawer, network observer, back handling and an in-app update
 * check, which `onResume` repeats.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.listeners.BackPressHandler

import navigation.HomeDrawerToggle

import app.databinding.DrawerBindingBase
import app.dialogs.AppUpdateHelper
import app.dialogs.NetworkStateObserver
import app.dialogs.LocationPermissionDialogFragment as PermissionDialog
import app.dialogs.LocationDialogListener as PermissionDialogListener
import app.dialogs.SnackbarUpdateAction
import handlers.NetworkStatusHandler
import app.listeners.ObserverAdapter
import app.listeners.ResultConsumer
import navigation.ScreenNavigator
import preferences.AppPreferences

import tasks.MainThreadExecutor

class FieldsMainActivity : AppCompatActivity(), PermissionDialogListener {
    lateinit var binding: DrawerBindingBase
    lateinit var actionBarDrawerToggle: HomeDrawerToggle
    var navigator: ScreenNavigator? = null
    var enabled = false
    var active = false
    lateinit var inAppUpdateManager: AppUpdateHelper
    var permissionDialog: PermissionDialog? = null
    /**
     * Stays empty until a launch method sets it, and keeps its last value afterwards. The `when`
     * in `onRequestPermissionsResult` only acts on "area", "distance", "compass", "poi" and
     * "speedometer", so any other value leads to no navigation after a grant.
     */
    var pendingAction: String = ""

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned before the toolbar, drawer toggle and navigation view are
        // read from it below.
        binding = DataBindingUtil
            .setContentView(
                this,
                com.solmebex.fieldsareameasure.speedometer.distance.R.layout.activity_main
            )

        val toolbar = binding.contentBinding.appBarBinding.topToolbar
        setSupportActionBar(toolbar)

        actionBarDrawerToggle = HomeDrawerToggle(
            this,
            binding.drawerLayout
        )
        // Clearing the tint list lets the drawer icons keep their own colours instead of a uniform
        // tint.
        binding.navigationView.itemIconTintList = null
        // Every item is marked checked and the listener returns true, so each selection counts as
        // handled; only `navHome` also closes the drawer.
        binding.navigationView.setNavigationItemSelectedListener { item ->
            item.isChecked = true
            when (item.itemId) {
                com.solmebex.fieldsareameasure.speedometer.distance.R.id.navHome -> {
                    closeDrawer()
                    true
                }

                else -> true
            }
        }

        navigator = ScreenNavigator(this, 10)
        val networkStateObserver = NetworkStateObserver(applicationContext)
        networkStateObserver.observe(this, ObserverAdapter(2, NetworkStatusHandler(4, this)))

        inAppUpdateManager = AppUpdateHelper(this)
        Log.d(inAppUpdateManager.tag, "checkForUpdate")
        // The update-info task gets success and failure listeners, both run on
        // `MainThreadExecutor.INSTANCE`; a failure is only logged.
        inAppUpdateManager.manager.getAppUpdateInfo().apply {
            addOnSuccessListener(
                MainThreadExecutor.INSTANCE,
                ResultConsumer(1, SnackbarUpdateAction(inAppUpdateManager, 0))
            )

            addOnFailureListener(
                MainThreadExecutor.INSTANCE
            ) {
                Log.d(inAppUpdateManager.tag, "Update flow failed! $it")
            }
        }

        // Passing the activity as lifecycle owner ties the back callback to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's home button toggles the start drawer instead of navigating up.
        if (id == android.R.id.home) {
            actionBarDrawerToggle.toggleStartDrawer()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 1 is the request code used by all four location-gated launch methods; results for
        // any other code skip this block and go straight to the refusal counting below.
        if (requestCode == 1) {
            // An empty result array counts as a refusal, like any single denied entry.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { result ->
                result == PackageManager.PERMISSION_GRANTED
            }

            if (allGranted) {
                when (pendingAction) {
                    "area" -> navigator?.open(FieldsAreaActivity::class.java)
                    "distance" -> navigator?.open(FieldsDistanceActivity::class.java)
                    "compass" -> openCompassIfAvailable()
                    "poi" -> navigator?.open(FieldsPoiActivity::class.java)
                    "speedometer" -> {
                        navigator?.open(FieldsSpeedometerActivity::class.java)
                    }
                }
                // Returning here keeps a successful grant from being counted as a refusal.
                return
            }
        }

        // Count refusals and show the explanation dialog after repeated ones
        val deniedCount = AppPreferences.prefs?.getInt("permissionDeniedCount", 0) ?: 0

        // The stored count stops growing after 4. At 3 it is raised to 4; at 4 this check fails,
        // so nothing more is written.
        if (deniedCount <= 3) {
            // The count is re-read rather than reusing `deniedCount`. If `prefs` is null, the
            // safe-call chain stores nothing and every read yields 0.
            val currentCount = (AppPreferences.prefs?.getInt("permissionDeniedCount", 0) ?: 0) + 1
            AppPreferences.prefs?.edit()?.putInt("permissionDeniedCount", currentCount)
                ?.apply()
        }

        // Trace: the first and second refusals store 1 and 2 and show nothing; the third and later
        // store 3 or 4 and show the dialog. With null `prefs` the count stays 0 and no dialog
        // appears.
        if ((AppPreferences.prefs?.getInt("permissionDeniedCount", 0)
                ?: 0) > 2
        ) {

            val dialogTag = "PermissionDialog"


            // A dialog already visible under the same tag stops a second one from stacking. One
            // that exists but is not visible does not block a new instance.
            val existingDialog =
                supportFragmentManager.findFragmentByTag(dialogTag) as? PermissionDialog
            if (existingDialog != null && existingDialog.isVisible) {
                return
            }

            // Setting the listener lets the dialog call back into this activity through
            // `PermissionDialogListener`.
            permissionDialog = PermissionDialog().apply {
                listener = this@FieldsMainActivity
            }
            permissionDialog?.show(
                supportFragmentManager,
                dialogTag
            )
        }
    }

    /**
     * The default magnetic-field sensor stands in for a compass; `getDefaultSensor` returns null
     * when the device has none, which leads to the toast.
     */
    fun openCompassIfAvailable() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val compassSensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        if (compassSensor != null) {
            navigator?.open(FieldsCompassActivity::class.java)
        } else {
            Toast.makeText(
                this,
                "Compass feature is not available on this device.",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    fun launchDistanceMeasurement(view: View) {
        pendingAction = "distance"
        // Runtime checks apply only on API 23 and above; older versions open the screen directly.
        // If either fine or coarse location is missing, both are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            navigator?.open(FieldsDistanceActivity::class.java)
        }
    }

    fun launchAreaMeasurement(view: View) {
        pendingAction = "area"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            navigator?.open(FieldsAreaActivity::class.java)
        }
    }

    /**
     * The compass is gated on location permission before its sensor is checked. After a grant, the
     * "compass" pending action still goes through `openCompassIfAvailable`, so a device without
     * the sensor gets the toast either way.
     */
    fun launchCompass(view: View) {
        pendingAction = "compass"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            openCompassIfAvailable()
        }
    }

    fun launchPointOfInterest(view: View) {
        pendingAction = "poi"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        } else {
            navigator?.open(FieldsPoiActivity::class.java)
        }
    }

    /**
     * The converter opens without any permission or sensor check and leaves `pendingAction`
     * unchanged.
     */
    fun launchConvertor(view: View) {
        navigator?.open(FieldsConvertorActivity::class.java)
    }

    /**
     * No permission is requested here; only the presence of an accelerometer is checked. The
     * stored "speedometer" action matters only if a later location grant arrives while it is still
     * the pending value.
     */
    fun launchSpeedometer(view: View) {
        pendingAction = "speedometer"
        val deviceSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = deviceSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (accelerometer == null) {
            Toast.makeText(
                this, "Your device does not support the required sensor feature.", Toast.LENGTH_LONG
            ).show()
        } else {
            navigator?.open(FieldsSpeedometerActivity::class.java)
        }
    }

    fun launchSavedFiles(view: View) {
        navigator?.open(FieldsFileSavedActivity::class.java)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Each resume repeats the update-info query, but only while the helper's `requestCode` is 0.
     * The result reaches a `SnackbarUpdateAction` built with 1 rather than the 0 used in
     * `onCreate`.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdateManager.apply {
            if (requestCode == 0) {
                manager.getAppUpdateInfo().addOnSuccessListener(
                    MainThreadExecutor.INSTANCE, ResultConsumer(
                        2, SnackbarUpdateAction(this, 1)
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateManager.apply {
            when (requestCode) {
                // For request code 1001, only results other than `RESULT_OK` are handled, and they
                // are just logged with their result code.
                1001 -> if (resultCode != RESULT_OK) {
                    Log.d(tag, "Update flow failed! Result code: $resultCode")
                }
            }
        }
    }
}
