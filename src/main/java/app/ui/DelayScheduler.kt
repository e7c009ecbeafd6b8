/*
 * Coroutine timing helpers: one runs a block after a delay through the library's default delay,
 * and the other suspends the caller until the given scheduler resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DelayScheduler {

    fun scheduleDirect(scheduler: ContinuationDelay, delayMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
            DefaultDelay.invokeOnTimeout(delayMillis, block, context)

    @Deprecated(
        "Deprecated without replacement as an internal method never intended for public use",
        level = DeprecationLevel.ERROR
    )
    suspend fun delay(scheduler: ContinuationDelay, timeMillis: Long) {
        // A delay of zero or less returns at once without suspending.
        if (timeMillis <= 0) return
        return suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
            val continuation = CancellableContinuationImpl<Unit>(uninterceptedContinuation.intercepted(), 1)
            // Cancellability is set up before the continuation is handed to the scheduler, so a
            // cancellation that comes while waiting is seen.
            continuation.initCancellability()
            scheduler.scheduleResumeAfterDelay(timeMillis, continuation)
            // This yields the suspended marker while the scheduler has not yet resumed, or the
            // result if it already has.
            continuation.getResult()
        }
    }
}
