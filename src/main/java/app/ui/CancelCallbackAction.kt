/*
 * Cancellation callback that removes the pending task from the host's handler and ignores the
 * throwable.
 */
package app.ui

internal class CancelCallbackAction(
    private val host: HandlerDispatch,
    private val task: Runnable
) : Function1<Throwable?, Unit> {

    fun cancelTask(e: Throwable?) {
        HandlerDispatch.handlerOf(host).removeCallbacks(task)
    }

    override fun invoke(p1: Throwable?) {
        cancelTask(p1)
    }
}
