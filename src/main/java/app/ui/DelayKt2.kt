/*
 * Extension functions on TimeoutFormatter that hand timed work to DelayScheduler: invokeOnTimeout
 * schedules a Runnable in a coroutine context, and delay suspends for the given milliseconds.
 */
package app.ui

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext

/**
 * Schedules [block] to run after [timeMillis] through [DelayScheduler].
 */
public fun TimeoutFormatter.invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext) =
    DelayScheduler.scheduleDirect(this, timeMillis, block, context)

/**
 * ERROR-level deprecation means new code cannot compile a call to this function.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION_ERROR")
@Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
public suspend inline fun TimeoutFormatter.delay(timeMillis: Long) {
    DelayScheduler.delay(this, timeMillis)
}
