package app.support

/**
 * Which kinds of report the crash-report settings turn on.
 */
class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
