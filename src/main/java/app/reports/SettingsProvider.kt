/*
 * Implementations may throw JSONException from the parse, and timeProvider may be null.
 */
package app.reports

import app.time.TimeProvider
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the crash-report settings JSON into [ReportSettings].
 */
interface SettingsProvider {
    @Throws(JSONException::class)
    fun parseSettings(timeProvider: TimeProvider?, json: JSONObject): ReportSettings
}
