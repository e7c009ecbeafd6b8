package app.ui

class MappedFlow(
    private val upstream: ValueFlow,
    private val transform: suspend (Any?) -> Any?
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        upstream.collect(collector = TransformingFlow3(collector, transform))
    }
}
