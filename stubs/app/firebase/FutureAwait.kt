// Stand-in for the coroutine await of a pending Play services result, as Future.await(): waits
// for the future off the calling thread, then gives its value or throws what made it fail.
package app.firebase

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

suspend fun <T> Future<T>.await(): T = runInterruptible(Dispatchers.IO) {
    try {
        get()
    } catch (e: ExecutionException) {
        // Blocks an IO thread in get(); the library's Task await only suspends.
        throw e.cause ?: e
    }
}
