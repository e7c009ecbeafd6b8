/*
 * Collects from upstream through a FilteredFlowCollector, which pairs the downstream collector
 * with the suspending Boolean test.
 */
package app.ui

internal class TransformingFlow5(
        private val upstream: ValueFlow<Any?>,
        private val transform: suspend (Any?) -> Boolean
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(FilteredFlowCollector(collector, transform))
    }
}
