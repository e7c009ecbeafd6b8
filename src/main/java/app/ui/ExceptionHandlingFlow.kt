/*
 * Forwards every upstream value to the collector. Only when upstream completes without emitting
 * does it run the fallback action. The action receives a collector that routes emissions through a
 * CollectorScope built from the current coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext

class ExceptionHandlingFlow(
    private val upstream: ValueFlow<Any?>,
    private val action: suspend ValueCollector<Any?>.() -> Unit,
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        var isFirstValue = true
        upstream.collect { value ->
            isFirstValue = false
            collector.emit(value)
        }
        // isFirstValue stays true only if the upstream lambda never ran. With one or more values,
        // the action is skipped.
        if (!isFirstValue) return
        // Upstream emitted nothing: run the action on a checked collector.
        val checkedCollector = CollectorScope(collector, coroutineContext)
        try {
            ValueCollector<Any?> { checkedCollector.emit(it) }.action()
        } finally {
            // This runs in finally, so the scope is released even when the action throws.
            checkedCollector.releaseIntercepted()
        }
    }
}
