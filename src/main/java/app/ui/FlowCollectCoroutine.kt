/*
 * Runs a producer coroutine from the iterator of a Flow2. Each element goes through action, and
 * the result is sent downstream. The source is cancelled when the loop ends or fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.cancelConsumed
internal suspend fun <T> ProducerScope<Any?>.collectFlowCoroutine(
    flow: Flow2<T>,
    action: suspend (value: T) -> Any?
) {
    // A null value here tells cancelConsumed that the run completed normally.
    var exception: Throwable? = null
    try {
        flow.iterator().run {
            while (hasNext()) {
                val retriedValue = next()
                val result = action(retriedValue)
                send(result)
            }
        }
    } catch (e: Throwable) {
        exception = e
        // The failure is rethrown after being recorded, so the producer still fails.
        throw e
    } finally {
        flow.cancelConsumed(exception)
    }
}
