package app.ui

fun <R> CancellableContinuation3<in R>.launchAfterMillis2(
    ms: Long,
    block: suspend () -> R
) {
    dispatchResume(DelayEmitter(ms).asFlow(), block)
}

fun <R> CancellableContinuation3<in R>.launchAfterDelay2(
    delayMs: Long,
    block: suspend () -> R
) {
    launchAfterMillis2(delayMs.toDelayMillis(), block)
}
