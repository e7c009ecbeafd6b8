/*
 * Delegates every Continuation call to the wrapped continuation but answers stack-frame queries
 * from the owner's creation stack bottom, so coroutine debugging shows the owner's creation
 * frames. Resuming first removes this wrapper from AgentSettings' captured collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
    private fun resolveOwnerFrame(): CoroutineStackFrame? = frameOwner.creationStackBottom
    override val callerFrame: CoroutineStackFrame?
        get() = resolveOwnerFrame()?.callerFrame

    override fun getStackTraceElement(): StackTraceElement? = resolveOwnerFrame()?.getStackTraceElement()

    override fun resumeWith(result: Result<T>) {
        // Removal comes first, so the wrapper is no longer captured once the delegate resumes.
        AgentSettings.instance.captured.remove(this)
        delegate.resumeWith(result)
    }

    override fun toString(): String = delegate.toString()
}
