package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Wraps a [Continuation] and reports the stack frame of its owner.
 */
class StackFrameContinuation<T>(
    @JvmField val delegate: Continuation<T>,
    @JvmField val frameOwner: FlowOwner
) : Continuation<T> by delegate, CoroutineStackFrame {
    private fun resolveOwnerFrame(): CoroutineTraceFrame? = frameOwner.traceFrame()
    override val callerFrame: CoroutineStackFrame?
        get() = resolveOwnerFrame()?.callerFrame

    override val stackTraceElement: StackTraceElement?
        get() = resolveOwnerFrame()?.stackTraceElement

    override fun resumeWith(result: Result<T>) {
        ScheduledRunDispatcher.coroutineCompleted(ScheduledRunDispatcher.instance, this)
        delegate.resumeWith(result)
    }

    override fun toString(): String = delegate.toString()
}
