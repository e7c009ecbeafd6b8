package app.ui

/**
 * Cancels the task when invoked, whatever the cause.
 */
internal class CancelOnErrorHandler(private val task: CancellableTask) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        task.cancel()
    }
}
