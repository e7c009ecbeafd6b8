package app.ui

private fun FlowOwner.stackTraceSequence(
    frame: CoroutineTraceFrame
): Sequence<StackTraceElement> = sequence {
    yieldFrame(frame.callerFrame)
}
