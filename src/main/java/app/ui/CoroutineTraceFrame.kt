/*
 * Wraps a caller frame and a stack trace element as a coroutine stack frame, and either may be
 * null.
 */
package app.ui

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class CoroutineTraceFrame(
    override val callerFrame: CoroutineStackFrame?,
    @JvmField val stackTraceElement: StackTraceElement?
) : CoroutineStackFrame {

    override fun getStackTraceElement(): StackTraceElement? = stackTraceElement
}
