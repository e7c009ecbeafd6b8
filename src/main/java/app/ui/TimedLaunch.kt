/*
 * Thin wrappers that hand a block to onTimeout, one taking milliseconds and one converting a
 * Duration first.
 */
package app.ui

import kotlinx.coroutines.selects.onTimeout
import kotlin.time.Duration

fun <R> CancellableContinuation3<in R>.launchAfterMillis2(
    ms: Long,
    block: suspend () -> R
) {
    onTimeout(ms, block)
}

fun <R> CancellableContinuation3<in R>.launchAfterDelay2(
    delayMs: Duration,
    block: suspend () -> R
) {
    // toDelayMillis turns the Duration into the millisecond count that launchAfterMillis2 expects.
    launchAfterMillis2(delayMs.toDelayMillis(), block)
}
