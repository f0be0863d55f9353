/*
 * Holds two stateless checks: whether a permission answer grants everything, and whether the
 * device's location setting is on.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Checks the map screens make before they follow the device's location.
 */
object LocationUtils {
    /**
     * True for the answer to the location permission request (code 1) when every permission was
     * granted; an empty answer, as from a cancelled prompt, is a refusal.
     */
    fun isPermissionGranted(grantResults: IntArray, requestCode: Int): Boolean =
        requestCode == 1 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Looks up the system LocationManager on every call, so the answer reflects the setting at
     * that moment.
     */
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        )
}
