package app.reports

import app.sessions.SettingsMap
import app.support.FeatureFlags

/**
 * Crash-report settings: valid until [expiresAtMillis]; on-demand uploads limited to
 * [onDemandUploadRatePerMinute], backing off by [onDemandBackoffBase] per
 * [onDemandBackoffStepDurationSeconds].
 */
class ReportSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: SettingsMap,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDuration: Int,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
