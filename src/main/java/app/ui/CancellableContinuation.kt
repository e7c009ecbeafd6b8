/*
 * Declares a continuation that can be cancelled. Besides plain resumption, it lets callers
 * register cancellation handlers, check whether it is active, resumed or cancelled, and cancel it
 * with a cause. It can also resume with a cancellation callback, try to resume through a
 * token-based path, or resume on a given Dispatcher.
 */
package app.ui

import kotlin.coroutines.Continuation

interface CancellableContinuation<T> : Continuation<T> {
    fun invokeOnCancellation(
        handler: (cause: Throwable?) -> Unit
    )

    val isActive: Boolean

    val isResumed: Boolean

    val isCancelled: Boolean

    fun cancel(cause: Throwable?): Boolean

    fun resume(value: T, onCancellation: (cause: Throwable) -> Unit)

    fun tryResume(value: T, token: Any?): Any?

    fun tryResume(
        value: T,
        token: Any?,
        onCancellation: (cause: Throwable) -> Unit
    ): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun completeResume(token: Any?)

    fun setUpCancellation()

    fun resumeOn(dispatcher: Dispatcher, value: T)

    fun resumeWithExceptionOn(dispatcher: Dispatcher, exception: Throwable)
}
