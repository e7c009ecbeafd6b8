/*
 * Runnable that resumes the stored continuation with Unit in the calling thread, without
 * dispatching through the given dispatcher.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
class CallbackRunner(
    private val cont: CancellableContinuation<Unit>,
    private val dispatcher: CoroutineDispatcher
) : Runnable {
    override fun run() {
        with(cont) { dispatcher.resumeUndispatched(Unit) }
    }
}
