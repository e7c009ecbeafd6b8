@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration

/**
 * Suspends the coroutine for the given duration without blocking a thread.
 *
 * @param timeMillis time to delay.
 *   If it is less than or equal to zero, does not delay and does not suspend at all.
 */
public suspend fun delay(timeMillis: Duration) {
    awaitDelay(timeMillis.toDelayMillis())
}

/**
 * Whole milliseconds of a positive duration, at least 1; zero or negative durations give 0.
 */
@PublishedApi
internal fun Duration.toDelayMillis(): Long {
    return if (this > Duration.ZERO) inWholeMilliseconds.coerceAtLeast(1) else 0L
}

public suspend fun awaitDelay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    suspendCancellableCoroutine<Unit> { cont ->
        // Long.MAX_VALUE means waiting until cancelled, so no resume is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delayerOf().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Suspends forever, until the current coroutine is cancelled.
 */
public suspend fun awaitForever(): Nothing = suspendCancellableCoroutine {}

internal fun CoroutineContext.delayerOf(): Delay =
    (get(ContinuationInterceptor) as? Delay) ?: DefaultDelay
