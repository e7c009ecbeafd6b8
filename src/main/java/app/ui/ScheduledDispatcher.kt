/*
 * An abstract dispatcher that also acts as Delay: it hands suspension delays and timed Runnables
 * to DelayScheduler, passing itself as the dispatcher, and subclasses must supply withDispatcher.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui

import kotlin.coroutines.CoroutineContext

public sealed class ScheduledDispatcher : AbstractDispatcher(), Delay {
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated without replacement as an internal method never intended for public use"
    )
    override suspend fun delay(timeMillis: Long) {
        DelayScheduler.delay(this, timeMillis)
    }

    public override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return DelayScheduler.scheduleDirect(this, timeMillis, block, context)
    }

    public abstract fun withDispatcher(): ScheduledDispatcher
}
