// Stand-in for the Firebase installations service: it reaches no server and answers with the id
// and token that a caller or test sets; a value not set makes its fetch fail.
package app.firebase

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class Installations : InstallationsApi {
    @Volatile
    var id: String? = null

    @Volatile
    var token: String? = null

    /**
     * Fails while id is null, where Firebase creates and registers an id itself.
     */
    override fun fetchId(): Future<String> =
        completed { id ?: throw IllegalStateException("No installation id set") }

    override fun fetchToken(): Future<InstallationTokenResult> =
        completed { InstallationTokenResult(token ?: throw IllegalStateException("No auth token set")) }

    private fun <T> completed(value: () -> T): Future<T> = FutureTask(Callable(value)).also { it.run() }
}

/** An installation auth token. */
class InstallationTokenResult(val token: String)
