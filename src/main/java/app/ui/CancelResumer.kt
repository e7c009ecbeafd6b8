package app.ui

private class CancelResumer(
    val job: ChildJob,
    private val continuation: SelectionTarget<*>
) : JobCancellationCallback(), Function1<Throwable, Unit> {
    override fun onCancel(cause: Throwable?) {
        continuation.compareAndSetState(job, Unit)
    }

    override fun invoke(cause: Throwable) {
        onCancel(cause)
    }
}
