/*
 * Holds the shared SharedPreferences handle, which stays null until something assigns it.
 */
package preferences

import android.content.SharedPreferences

/** The app's stored settings (e.g. the location refusal count); FieldsApplication opens them. */
object AppPreferences {
    @JvmField
    var prefs: SharedPreferences? = null
}
