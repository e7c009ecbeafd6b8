package app.ui

/**
 * Collects [upstream] again after each failure for as long as [retryPredicate]
 * returns true; otherwise the failure is rethrown.
 */
internal class RetryingFlow(
    private val upstream: ValueFlow,
    private val retryPredicate: suspend ValueCollector.(cause: Throwable, attempt: Long) -> Boolean
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        var attempt = 0L
        while (true) {
            val exception = upstream.collectOrFailure(collector) ?: break
            if (!collector.retryPredicate(exception, attempt)) throw exception
            ++attempt
        }
    }
}
