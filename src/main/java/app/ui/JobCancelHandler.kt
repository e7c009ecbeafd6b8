/*
 * When invoked, records the continuation's value as the mutex owner through its updater, then adds
 * that value to the mutex's items.
 */
package app.ui

private class JobCancelHandler(
    private val job: OwnedMutex,
    private val continuation: CancellableContinuationWrapper
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        onCancel(e)
    }

    fun onCancel(it: Throwable?) {
        // Debug-only check that the owner is firstSentinel or already this value, otherwise it
        // throws AssertionError.
        if (DebugFlags.assertionsEnabled()) {
            val owner = OwnedMutex.ownerUpdater.get(job)
            if (owner !== firstSentinel && owner !== continuation.value) {
                throw AssertionError()
            }
        }
        OwnedMutex.ownerUpdater.set(job, continuation.value)
        job.addItem(continuation.value)
    }

}
