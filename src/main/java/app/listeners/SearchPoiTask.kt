/*
 * Runs the lookup through lookUp(). On API 33 and later, lookUp() uses the asynchronous Geocoder
 * listener; below that it uses the blocking call on Dispatchers.IO. Both paths give null when
 * nothing is found or the lookup fails. A found result replaces the screen's point list with that
 * single point, so a search discards any earlier points.
 */
package app.listeners

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.dialogs.ToastUtils
import camera.CameraUpdates
import com.google.android.gms.maps.model.LatLng
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsPoiActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The point-of-interest search, launched in the screen's lifecycle scope: the typed name is looked
 * up with the screen's Geocoder, then the loading animation stops and the point, its marker, its
 * texts and the camera move to the first address found. The caller passes no completion (null);
 * the coroutine that launch starts runs it.
 */
class SearchPoiTask(
    private val activity: FieldsPoiActivity,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val address = lookUp()
        // The indicator is hidden before the null check so that it stops on both outcomes.
        activity.hideLoading()
        if (address == null) {
            ToastUtils.showError("Location not found")
            return
        }
        val latLng = LatLng(address.latitude, address.longitude)
        // Clearing and then adding leaves exactly one point, the address that was found.
        activity.points.clear()
        activity.points.add(latLng)
        activity.placeMarker(latLng.latitude, latLng.longitude)
        activity.showCoordinates(latLng.latitude, latLng.longitude)
        activity.myMap.applyCameraUpdate(CameraUpdates.zoomTo(latLng, activity.defaultZoom))
    }

    /** The first address for query, or null when there is none or no geocoding service answers. */
    private suspend fun lookUp(): Address? {
        val geocoder = activity.geocoder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // suspendCoroutine bridges the callback: the coroutine suspends until onGeocode or
            // onError resumes it, and only one of the two is expected to fire.
            return suspendCoroutine { continuation ->
                geocoder.getFromLocationName(query, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        continuation.resume(addresses.firstOrNull())
                    }

                    override fun onError(errorMessage: String?) {
                        // An error resumes with null, so the caller shows the same not-found toast
                        // as it does for an empty result.
                        continuation.resume(null)
                    }
                })
            }
        }
        // Below API 33 only the blocking overload exists, so it runs on the IO dispatcher to keep
        // it off the main thread.
        return withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocationName(query, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
        }
    }
}
