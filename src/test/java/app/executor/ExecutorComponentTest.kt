/*
 * Checks that each ExecutorComponent builds a dispatcher backed by the executor registered under
 * its qualifier. Any other kind falls back to the background executor.
 */
package app.executor

import components.Qualified
import container.ComponentContainer
import dispatch.ExecutorDispatcher
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier

class ExecutorComponentTest {

    @Test
    fun eachComponentRunsWorkOnItsQualifiedExecutor() {
        val container = ComponentContainer()
        val names = listOf(BlockingQualifier::class, LightweightQualifier::class, UiQualifier::class, BackgroundQualifier::class)
            .map { qualifier ->
                val name = qualifier.java.simpleName
                // Each qualifier gets its own single daemon thread named after it. The running
                // thread's name then shows which executor ran the block, and no such thread keeps
                // the JVM alive.
                container.add(Qualified(qualifier.java, Executor::class.java), Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } })
                name
            }
        // Listed in the same order as the qualifiers, so zip pairs each component with its
        // expected thread name.
        val components = listOf(ExecutorComponent.BLOCKING, ExecutorComponent.LIGHTWEIGHT, ExecutorComponent.UI, ExecutorComponent.BACKGROUND)

        components.zip(names).forEach { (component, name) ->
            val dispatcher = component.create(container) as ExecutorDispatcher
            // substringBefore drops the coroutine name that coroutine debug mode appends to thread
            // names.
            assertEquals(name, runBlocking(dispatcher) { Thread.currentThread().name.substringBefore(" @") })
        }
        // Any other type takes the background executor.
        assertEquals("BackgroundQualifier", runBlocking(ExecutorComponent(7).create(container) as ExecutorDispatcher) {
            Thread.currentThread().name.substringBefore(" @")
        })
    }
}
