package app.ui

/**
 * Collects [upstream] again after each failure for as long as [retryPredicate]
 * returns true; otherwise the failure is rethrown.
 */
internal class RetryingFlow(
    private val upstream: ValueFlow<Any?>,
    private val retryPredicate: suspend ValueCollector<Any?>.(cause: Throwable, attempt: Long) -> Boolean
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        var attempt = 0L
        while (true) {
            val exception = CollectionCollector.collectOrFailure(upstream, collector) ?: break
            if (!collector.retryPredicate(exception, attempt)) throw exception
            ++attempt
        }
    }
}
