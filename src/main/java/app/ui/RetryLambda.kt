package app.ui

internal class RetryLambda(
    private val maxAttempts: Long,
    private val shouldRetry: suspend (Throwable) -> Boolean
) : suspend (ValueCollector, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: ValueCollector, lastError: Throwable, attempt: Long): Boolean {
        return if (attempt >= maxAttempts) false else shouldRetry(lastError)
    }
}
