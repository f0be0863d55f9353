package dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatcher that runs each dispatched block on [executor].
 */
class ExecutorDispatcher(@JvmField val executor: Executor) : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun toString(): String = executor.toString()
}
