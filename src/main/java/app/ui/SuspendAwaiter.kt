package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Single-shot awaiter that delivers its result through a cancellable continuation cell.
 */
@Suppress("UNCHECKED_CAST")
class SuspendAwaiter<R>(uCont: Continuation<R>) : JobContinuation<R>(uCont.context) {
    val delegate = ResumableCell<R>(uCont.intercepted(), 1)

    fun resumeWithException(exception: Throwable) {
        (delegate as Continuation<R>).resumeWithException(exception)
    }

    fun await(): Any? {
        if (delegate.isCompleted)
            return delegate.result

        // Not completed yet: start a coroutine in this awaiter's context to produce the result
        coroutineScopeOf(context).startJob(start = LaunchStart.AWAIT_MODE, block = AwaiterLaunchBlock(this, null))

        return delegate.result
    }
}
