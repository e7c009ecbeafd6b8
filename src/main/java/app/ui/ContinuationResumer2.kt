/*
 * Wraps a continuation resume in a Runnable so a dispatcher can schedule it as an ordinary task.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
/**
 * 在给定的调度器上以非分派方式恢复协程。
 */
private class ContinuationResumer2(
    private val dispatcher: CoroutineDispatcher,
    private val innerContinuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() {
        // The with block is needed because resumeUndispatched is a member extension of
        // CancellableContinuation on CoroutineDispatcher.
        with(innerContinuation) {
            dispatcher.resumeUndispatched(Unit)
        }
    }
}
