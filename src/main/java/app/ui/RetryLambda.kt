/*
 * Decides whether a failed collection retries: it stops at maxAttempts, otherwise asks the
 * predicate.
 */
package app.ui

internal class RetryLambda(
    private val maxAttempts: Long,
    private val shouldRetry: suspend (Throwable) -> Boolean
) : suspend (ValueCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: ValueCollector<Any?>, lastError: Throwable, attempt: Long): Boolean {
        // With maxAttempts 3, attempts 0–2 consult shouldRetry; 3 stops.
        return if (attempt >= maxAttempts) false else shouldRetry(lastError)
    }
}
