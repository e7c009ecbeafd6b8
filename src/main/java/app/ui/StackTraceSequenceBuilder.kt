@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

private fun FlowOwner.stackTraceSequence(
    frame: CoroutineTraceFrame
): Sequence<StackTraceElement> = sequence {
    yieldFrame(frame.callerFrame)
}

// Yields the stack trace element of each frame from [frame] up its callers.
private tailrec suspend fun SequenceScope<StackTraceElement>.yieldFrame(frame: CoroutineStackFrame?) {
    if (frame == null) return
    frame.getStackTraceElement()?.let { yield(it) }
    yieldFrame(frame.callerFrame)
}
