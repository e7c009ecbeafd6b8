/*
 * Adapts java.time.Duration arguments to millisecond-based debounce, delay, timeout and sample
 * helpers; every wrapper converts through one private function and only forwards the resulting
 * Long.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.time.Duration

/**
 * Non-positive gives 0, anything up to one millisecond rounds up to 1, otherwise toMillis
 * truncates (1.5 ms gives 1); durations from 9223372036854775 s plus 807 ms up, which is
 * Long.MAX_VALUE in milliseconds, clamp to Long.MAX_VALUE instead of overflowing.
 */
private fun java.time.Duration.coerceToMillis(): Long = when {
    this <= java.time.Duration.ZERO -> 0L
    this <= java.time.temporal.ChronoUnit.MILLIS.duration -> 1L
    else -> if (seconds >= Long.MAX_VALUE / 1_000 &&
        (seconds != Long.MAX_VALUE / 1_000 || nano >= 807_000_000)
    ) Long.MAX_VALUE else toMillis()
}

fun <T> ValueFlow<T>.debounce(timeout: Duration): ValueFlow<T> =
    CollectionCollector.debounce(this, timeout.coerceToMillis())

suspend fun delay(duration: Duration) = delay(duration.coerceToMillis())

fun <R> ResultQueue<R>.onTimeout(timeout: Duration, block: suspend () -> R) =
    onTimeout(timeout.coerceToMillis(), block)

fun <T> ValueFlow<T>.sample(duration: Duration): ValueFlow<T> =
    CollectionCollector.sample(this, duration.coerceToMillis())

suspend fun <T> withTimeout(
    duration: Duration,
    block: suspend WorkScope.() -> T
): T =
    withTimeout(
        duration.coerceToMillis(),
        block
    )

suspend fun <T> withTimeoutOrNull(
    duration: Duration,
    block: suspend WorkScope.() -> T
): T? =
    withTimeoutOrNull(
        duration.coerceToMillis(),
        block
    )
