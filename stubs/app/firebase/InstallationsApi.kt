// Stand-in for the Firebase installations service (no network): see Installations.
package app.firebase

import java.util.concurrent.Future

/**
 * Gives this installation's id and auth token, each as a pending result.
 */
interface InstallationsApi {
    fun fetchId(): Future<String>

    fun fetchToken(): Future<InstallationTokenResult>
}
