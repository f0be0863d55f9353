/*
 * Checks whether the device's location settings allow a high-accuracy request and, when they don't
 * but the platform can fix them, opens the system resolution dialog. It also turns coordinates
 * into address text on an IO thread. checkLocationSettings needs a live Activity, because the
 * dialog's outcome comes back to that Activity under REQUEST_CHECK_SETTINGS_GPS.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import locationapi.SettingsCheckRequest as LocationSettingsRequest
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocationHelper {
    val TAG: String = this::class.java.simpleName
    /**
     * Request code that the resolution dialog reports back with in the Activity's result callback;
     * handling code must compare against this value.
     */
    const val REQUEST_CHECK_SETTINGS_GPS = 2

    @JvmStatic
    fun checkLocationSettings(activity: Activity) {
        val intervalMillis = 10000L
        // This request is used only for the settings check, so its 10000 ms interval, 1000 m
        // minimum distance and accuracy wait define what the platform is asked to allow.
        val locationRequestBuilder = LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, intervalMillis).apply {
            setMinUpdateDistanceMeters(1000f)
            setGranularity(0)
            setWaitForAccurateLocation(true)
        }.build()
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequestBuilder)
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(locationSettingsRequest)
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(
                            activity, REQUEST_CHECK_SETTINGS_GPS
                        )  // Error already handled down there
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Log.e(TAG, "checkSettings: ${sendEx.message}")
                    }

                }
            }
    }

    /**
     * An IOException is turned into the fixed text "Error getting address", so on that failure
     * callers receive a non-null string rather than null.
     */
    suspend fun getAddress(lat: Double, lng: Double, context: Context): String? {
        return try {
            // Perform the geocoding on a background thread using Dispatchers.IO
            withContext(Dispatchers.IO) {
                val address = ReverseGeocodeBlock(lat, lng,context)

                address
            }
        } catch (e: IOException) {
            // Log the error
            Log.e("GeocodingError", "Error fetching address", e)
            "Error getting address"
        }
    }
}
