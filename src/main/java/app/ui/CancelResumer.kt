/*
 * Completion handler that, whatever the cause, calls compareAndSetState(job, Unit) on the stored
 * continuation each time it is invoked.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

private class CancelResumer(
    val job: ChildJob,
    private val continuation: ContinuationCallback<*>
) : CompletionHandlerBase() {
    fun onCancel(cause: Throwable?) {
        continuation.compareAndSetState(job, Unit)
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }
}
