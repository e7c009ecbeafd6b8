/*
 * Runnable that, when run, fails the stored continuation with the stored exception.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

internal class ContinuationFailureRunnable(
    private val continuation: Continuation<*>,
    private val exception: Throwable
) : Runnable {
    override fun run() {
        // intercepted() sends the resume through the context's interceptor, such as a dispatcher,
        // instead of resuming inline.
        continuation.intercepted().resumeWithException(exception)
    }
}
