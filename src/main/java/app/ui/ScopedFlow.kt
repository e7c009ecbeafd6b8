@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext

/**
 * Flow that runs [builder] on a [CollectorScope] wrapping the collector,
 * then collects [source] into the same collector.
 */
class ScopedFlow<out T>(
    private val builder: suspend FlowCollector<Any?>.() -> Unit,
    private val source: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val scope = CollectorScope(collector, coroutineContext)
        try {
            (scope as FlowCollector<Any?>).builder()
        } finally {
            scope.releaseIntercepted()
        }
        source.collect(collector)
    }
}
