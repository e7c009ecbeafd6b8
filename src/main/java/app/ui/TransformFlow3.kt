package app.ui

class TransformFlow3(
    private val inner: ValueFlow,
    private val transform: suspend (ValueCollector, Any?) -> Unit
) : ValueFlow {
    override suspend fun collect(downstream: ValueCollector) {
        inner.collect(TransformFlowCollector(transform, downstream))
    }
}
