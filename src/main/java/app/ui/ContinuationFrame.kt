/*
 * Wraps a continuation so that it carries a replacement context while resumption still goes to the
 * delegate, and links the delegate into coroutine stack-frame chains.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationFrame<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {
    /**
     * This is null when the delegate is not itself a stack frame, which ends the chain here.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * The wrapper adds no trace element of its own.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
