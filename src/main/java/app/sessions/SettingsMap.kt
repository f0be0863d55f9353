package app.sessions

/**
 * Per-session limits of the crash-report settings.
 */
class SettingsMap(@JvmField val maxCustomExceptionEvents: Int)
