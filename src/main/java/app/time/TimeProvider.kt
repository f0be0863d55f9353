package app.time

/**
 * The wall clock that settings expiry is measured against.
 */
class TimeProvider
