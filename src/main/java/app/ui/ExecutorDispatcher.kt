package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * A dispatcher that runs its tasks on [executor] ([ExecutorAdapters]). Delays are scheduled on the
 * executor when it is a [ScheduledExecutorService], else on [BackgroundEventLoop]; a task that the
 * executor rejects cancels its job and runs on [Dispatchers.IO]. Closing shuts a service down.
 */
internal class ExecutorDispatcher(private val executor: Executor) : ExecutorResource(), Delay {

    override fun executor(): Executor = executor

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            cancelJobOnRejection(context, e)
            Dispatchers.IO.dispatch(context, block)
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        val future = scheduleBlock(resume, continuation.context, timeMillis)
        if (future != null) {
            continuation.invokeOnCancellation { future.cancel(false) }
            return
        }
        BackgroundEventLoop.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = scheduleBlock(block, context, timeMillis)
        return if (future != null) DisposableHandle { future.cancel(false) }
        else BackgroundEventLoop.invokeOnTimeout(timeMillis, block, context)
    }

    private fun scheduleBlock(block: Runnable, context: CoroutineContext, timeMillis: Long): ScheduledFuture<*>? =
        try {
            (executor as? ScheduledExecutorService)?.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            cancelJobOnRejection(context, e)
            null
        }

    private fun cancelJobOnRejection(context: CoroutineContext, exception: RejectedExecutionException) {
        context[Job]?.cancel(CancellationException(exception.message).apply { initCause(exception) })
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()

    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun hashCode(): Int = System.identityHashCode(executor)
}
