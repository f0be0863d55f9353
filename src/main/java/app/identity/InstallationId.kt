package app.identity

/**
 * An installation's id and its auth token; either is empty when it could not be fetched.
 */
data class InstallationId(val fid: String, val authToken: String)
