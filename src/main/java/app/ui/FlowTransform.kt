/*
 * Collector that maps each value through a suspending transform and forwards it to upstream,
 * dropping any result that is null.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowTransform<T>(
    private val upstream: FlowCollector<Any?>,
    private val transform: suspend (T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transformed = transform(value)
        if (transformed != null) {
            upstream.emit(transformed)
        }
    }
}
