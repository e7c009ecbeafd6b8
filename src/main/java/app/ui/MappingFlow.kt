package app.ui

/**
 * Flow that passes every value of [upstream] through [transform] before it reaches the collector.
 */
class MappingFlow(
    private val upstream: CollectableFlow<Any?>,
    private val transform: Function2<*, *, *>
) : CollectableFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<in Any?>) {
        upstream.collect(TransformingFlow7<Any?>(collector, transform as suspend (Any?) -> Any?))
    }
}
