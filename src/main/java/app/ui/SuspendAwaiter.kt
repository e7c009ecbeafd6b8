@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl as ResumableCell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectImplementation as JobContinuation

/**
 * Single-shot awaiter that delivers its result through a cancellable continuation cell.
 */
@Suppress("UNCHECKED_CAST")
internal class SuspendAwaiter<R>(uCont: Continuation<R>) : JobContinuation<R>(uCont.context) {
    val delegate = ResumableCell<R>(uCont.intercepted(), 1)

    fun resumeWithException(exception: Throwable) {
        (delegate as Continuation<R>).resumeWithException(exception)
    }

    fun await(): Any? {
        if (delegate.isCompleted)
            return delegate.getResult()

        // Not completed yet: start a coroutine in this awaiter's context to produce the result
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { loadSuspend(this@SuspendAwaiter) }

        return delegate.getResult()
    }
}
