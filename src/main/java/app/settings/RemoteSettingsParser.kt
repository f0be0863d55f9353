/*
 * Joins three interfaces in one class whose readValue result depends on the integer kind fixed at
 * construction. Kinds 0 to 14 each fetch a holder and return one typed value from it, and every
 * other kind, including 16 and 17 from the secondary constructors, falls to the last branch.
 * parseSettings turns a settings JSON object into ReportSettings, filling defaults for absent keys
 * and deriving an expiry time from the cache duration when none is given. fetchInstallationId
 * awaits a token and then an id, logging each failure rather than throwing, and the companion
 * builds a configured selection dialog.
 */
package app.settings

import android.util.Log
import app.dialogs.OnOptionSelectedListener as SelectionCallback
import app.dialogs.TypeDialogFragment as SelectionDialog
import app.firebase.Installations
import app.firebase.InstallationsApi
import app.identity.InstallationId
import app.logs.SettingsCallback
import app.reports.ReportSettings
import app.reports.SettingsProvider
import app.sessions.SettingsMap
import app.support.FeatureFlags
import app.time.TimeProvider
import app.firebase.await
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.ha
import com.google.android.gms.internal.measurement.ja
import com.google.android.gms.internal.measurement.oa
import com.google.android.gms.internal.measurement.q9_2
import com.google.android.gms.internal.measurement.qa
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.u8
import com.google.android.gms.internal.measurement.y8_2
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation whose behaviour in [readValue] is picked by [kind].
 */
class RemoteSettingsParser(@JvmField var kind: Int) : SettingsStore,
    SettingsCallback,
    SettingsProvider {

    /**
     * Kind 16 has no branch of its own in readValue, so it uses the else branch.
     */
    constructor() : this(16)

    // Only kinds 23 to 29 are kept; any other value falls back to 22.
    constructor(kind: Int, ignored: Int) : this(if (kind in 23..29) kind else 22)

    /**
     * The source argument is never read; this constructor always produces kind 17.
     */
    constructor(source: Any?) : this(17)

    override fun readValue(): Any? {

        // Each kind resolves its flag holder first and then reads one flag.
        return when (kind) {

            0 -> {
                // A block's value is its last expression, so the value read on the next line is
                // what gets returned; either cast throws ClassCastException if the runtime type
                // differs.
                a8_2.q.get() as c8_2
                c8_2.L.a() as Long
            }

            1 -> {
                a8_2.q.get() as c8_2
                c8_2.M.a() as Long
            }

            2 -> {
                a8_2.q.get() as c8_2
                c8_2.g.a() as String?
            }

            3 -> {
                a8_2.q.get() as c8_2
                c8_2.G.a() as String?
            }

            4 -> {
                a8_2.q.get() as c8_2
                c8_2.j.a() as String?
            }

            5 -> {
                ha.q.get() as ja
                ja.c.a() as Boolean
            }

            6 -> {
                a8_2.q.get() as c8_2
                c8_2.f.a() as String?
            }

            7 -> {
                a8_2.q.get() as c8_2
                c8_2.c.a() as Boolean
            }

            8 -> {
                ha.q.get() as ja
                ja.b.a() as Boolean
            }

            9 -> {
                y8_2.q.get() as a9_2
                a9_2.c.a() as Boolean
            }

            10 -> {
                a8_2.q.get() as c8_2
                (c8_2.R.a() as Long).toInt()
            }

            11 -> {
                s8_2.q.get() as u8
                u8.a.a() as Boolean
            }

            12 -> {
                oa.q.get() as qa
                qa.b.a() as Boolean
            }

            13 -> {
                oa.q.get() as qa
                qa.c.a() as Boolean
            }

            14 -> {
                a8_2.q.get() as c8_2
                (c8_2.Z.a() as Long).toInt()
            }

            else -> {
                // Reached by every kind outside 0 to 14: 15, 16, 17, 22 to 29 and negatives.
                q9_2.q.get() as s9_2
                s9_2.b.a() as Boolean
            }
        }

    }

    /**
     * The no-op callbacks and getNone, which always returns null, fulfil the interfaces without
     * doing any work.
     */
    override fun onStart() {

    }

    override fun getNone(): String? {

        return null

    }

    override fun onRecord(text: String?, time: Long) {

    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: TimeProvider?, json: JSONObject): ReportSettings {

        // Each optX call returns the given default when the key is missing or its value cannot be
        // converted.
        val settingsVersion = json.optInt("settings_version", 0)

        val cacheDuration = json.optInt("cache_duration", 3600)

        val onDemandUploadRatePerMinute =
            json.optDouble("on_demand_upload_rate_per_minute", 10.0)

        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSecond =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)


        // A missing "session" becomes an empty object, so max_custom_exception_events then falls
        // back to 8.
        val sessionData =
            if (json.has("session")) json.getJSONObject("session") else JSONObject()

        val sessionConfig = SettingsMap(
            sessionData.optInt("max_custom_exception_events", 8)
        )

        // Unlike "session", "features" is required: getJSONObject throws JSONException when it is
        // absent, as the @Throws annotation declares.
        val featuresData = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            featuresData.optBoolean("collect_reports", true),
            featuresData.optBoolean("collect_anrs", false),
            featuresData.optBoolean("collect_build_ids", false)
        )

        // An explicit expires_at is taken as is; otherwise, with cache_duration 3600, expiry is
        // the current time plus 3,600,000 ms. On that path timeProvider must be non-null or the !!
        // throws NullPointerException.
        val expiresAtMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            timeProvider!!
            System.currentTimeMillis() + (cacheDuration * 1000L)
        }

        // Arguments are positional, so their order must match the ReportSettings constructor.
        return ReportSettings(
            expiresAtMillis,
            sessionConfig,
            featureFlags,
            settingsVersion,
            cacheDuration,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSecond
        )


    }

    /**
     * Fetch the Firebase Installation ID with auth token and fid
     */
    suspend fun fetchInstallationId(firebaseInstallations: InstallationsApi?): InstallationId {

        var authToken = ""

        // The two fetches are guarded separately, so a failed token fetch does not stop the id
        // fetch.
        try {

            authToken =
                (firebaseInstallations as Installations).fetchToken().await().token

        } catch (ex: Exception) {

            Log.w("InstallationId", "Error getting authentication token.", ex)

        }

        var firebaseInstallationId = ""


        try {

            // A null or non-Installations argument makes the cast throw inside the try, so it is
            // logged and the field keeps its empty default.
            firebaseInstallationId =
                (firebaseInstallations as Installations).fetchId().await()

        } catch (ex: Exception) {

            Log.w("InstallationId", "Error getting Firebase installation id .", ex)

        }

        // The id comes first and the token second; either may still be the empty default after a
        // failure.
        return InstallationId(
            firebaseInstallationId,
            authToken
        )
    }

    companion object {

        @JvmStatic
        fun createSession(
            type: String?,
            listener: SelectionCallback?
        ): SelectionDialog {

            // The dialog is only created and configured; the caller still has to show it.
            val dialogFragment = SelectionDialog()

            dialogFragment.dialogType = type
            dialogFragment.listener = listener

            return dialogFragment

        }

    }

}
