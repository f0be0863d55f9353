/*
 * Implements a suspending lambda so that an instance can be passed straight to launch. The
 * blocking Geocoder call runs on Dispatchers.IO, and withContext then returns to the launching
 * dispatcher, where the activity's views and map are touched. Only the two map screens are
 * handled; for any other activity the search returns without hiding anything or showing a toast.
 */
package app.listeners

import android.location.Address
import android.location.Geocoder
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.ToastUtils
import camera.CameraUpdates
import com.google.android.gms.maps.model.LatLng
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsAreaActivity
import com.solmebex.fieldsareameasure.speedometer.distance.activities.FieldsDistanceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * A map screen's place search, launched in the screen's lifecycle scope: the typed name is looked
 * up with Android's Geocoder off the main thread, then the loading animation stops and the camera
 * moves to the first address found at the screen's default zoom. The caller passes no completion
 * (null); the coroutine that launch starts runs it.
 */
class SearchLocationTask(
    private val activity: AppCompatActivity,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // getFromLocationName blocks on the network, so it must not run on the main thread; a null
        // list and an empty list both end up as null here.
        val address: Address? = withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(activity, Locale.getDefault()).getFromLocationName(query, 1)?.firstOrNull()
            } catch (e: IOException) {
                // No geocoding service (often no network): treated as not found.
                null
            }
        }
        // The loading indicator is hidden before the not-found check, so it stops whether or not
        // an address came back.
        val (map, zoom) = when (activity) {
            is FieldsAreaActivity -> {
                activity.hideLottieAnimation()
                activity.myMap to activity.defaultZoom
            }
            is FieldsDistanceActivity -> {
                activity.hideLoading()
                activity.myMap to activity.defaultZoom
            }
            else -> return
        }
        if (address == null) {
            ToastUtils.showError("Location not found")
            return
        }
        map.applyCameraUpdate(CameraUpdates.zoomTo(LatLng(address.latitude, address.longitude), zoom))
    }
}
