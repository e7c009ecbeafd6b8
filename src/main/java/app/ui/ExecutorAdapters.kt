/*
 * Extension helpers that convert between executors and coroutine dispatchers, unwrapping an
 * existing adapter instead of wrapping it again where they can.
 */
package app.ui

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

object ExecutorAdapters {
    @JvmStatic
    fun warmUp() {}

    @JvmStatic
    fun ExecutorService.asServiceDispatcher(): ExecutorResource = ExecutorDispatcher(this)

    /**
     * A dispatcher that is an ExecutorResource gives back its own executor; if that is null, or
     * for any other dispatcher, a new DispatcherExecutor wraps it.
     */
    @JvmStatic
    fun CoroutineDispatcher.asExecutor(): Executor = when (this) {
        is ExecutorResource -> executor() ?: DispatcherExecutor(this)
        else -> DispatcherExecutor(this)
    }

    /**
     * A DispatcherExecutor gives back its dispatcher when it has one; otherwise a new
     * ExecutorDispatcher wraps the executor.
     */
    @JvmStatic
    fun Executor.asDispatcher(): CoroutineDispatcher = when (this) {
        is DispatcherExecutor -> dispatcher ?: ExecutorDispatcher(this)
        else -> ExecutorDispatcher(this)
    }
}
