/*
 * Threading comes only from the executor: with a single-thread executor, coroutines on this
 * dispatcher run one at a time. The default isDispatchNeeded is kept, so every resumption goes
 * through execute.
 */
package dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatcher that runs each dispatched block on [executor].
 */
class ExecutorDispatcher(private val executor: Executor) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }
}
