/*
 * The value is untyped and nullable, so callers must cast whatever they get.
 */
package app.settings

/**
 * A source of one stored value, read on demand.
 */
interface SettingsStore {
    fun readValue(): Any?
}
