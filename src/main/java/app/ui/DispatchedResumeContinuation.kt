/*
 * Adapts a caller continuation into a scoped coroutine. Its final state is converted by
 * recoverResult and passed back to the caller along one of two paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.recoverResult
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DispatchedResumeContinuation<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    @JvmField
    val delegate: Continuation<T> = uCont

    /**
     * Resumes the delegate directly on the current thread, with no re-dispatch.
     */
    override fun afterResume(state: Any?) {
        delegate.resumeWith(recoverResult(state, delegate))
    }

    override fun afterCompletion(state: Any?) {
        // Re-intercepts the delegate so that it resumes through its dispatcher and stays
        // cancellable.
        delegate.intercepted().resumeCancellableWith(recoverResult(state, delegate))
    }

    /**
     * Marks this coroutine as scoped for the coroutine machinery.
     */
    final override val isScopedCoroutine: Boolean get() = true

    final override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Links the stack trace to the delegate only when the delegate is itself a stack frame, and
     * otherwise gives null.
     */
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
}
