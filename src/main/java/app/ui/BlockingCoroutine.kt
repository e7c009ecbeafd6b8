/*
 * Holds the caller's continuation, intercepted and wrapped as CancellableContinuation2 in mode 1,
 * inside a select implementation. Failures resume that continuation with an exception, and
 * awaitResult drives the select body and then reads the continuation's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectImplementation

internal class BlockingCoroutine<T>(uCont: Continuation<T>): SelectImplementation<T>(uCont.context) {
    internal val continuation = CancellableContinuation2(uCont.intercepted(), 1)

    fun resumeWithException(cause: Throwable) {
        continuation.resumeWith(Result.failure(cause))
    }

    fun awaitResult(): Any? {
        if (!continuation.isCompleted) {
            val scope = CoroutineScope(context)
            // UNDISPATCHED runs the block in the current thread up to its first suspension, so the
            // continuation may already be completed when getResult reads it.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { ErrorHandlingLambda(this@BlockingCoroutine).invoke(this) }
        }
        return continuation.getResult()
    }
}
