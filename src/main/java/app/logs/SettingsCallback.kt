/*
 * Implementations receive each line together with its time as a Long, and the text may be null.
 */
package app.logs

/**
 * Receives the crash reporter's log lines: [onStart] opens the log, [onRecord] adds a line
 * written at [time], and [getNone] gives the log kept so far as text (null when none is kept).
 */
interface SettingsCallback {
    fun onStart()

    fun getNone(): String?

    fun onRecord(text: String?, time: Long)
}
