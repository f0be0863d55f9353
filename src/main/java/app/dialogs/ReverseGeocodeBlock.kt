package app.dialogs

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/**
 * The first address line Android's Geocoder gives for the point, or null when it has none. It
 * blocks, so callers run it off the main thread; a failed lookup throws IOException.
 */
@Suppress("DEPRECATION")
fun ReverseGeocodeBlock(lat: Double, lng: Double, context: Context): String? =
    Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
