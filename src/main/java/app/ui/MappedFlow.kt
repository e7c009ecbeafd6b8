/*
 * Maps each upstream value through transform by wrapping the downstream collector in
 * TransformingFlow3 during collection.
 */
package app.ui

class MappedFlow(
    private val upstream: ValueFlow<Any?>,
    private val transform: suspend (Any?) -> Any?
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(collector = TransformingFlow3<Any?>(collector, transform))
    }
}
