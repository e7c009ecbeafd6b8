package app.ui

internal class TransformingFlow5(
        private val upstream: ValueFlow,
        private val transform: suspend (Double) -> Unit
) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        upstream.collect(FilteredFlowCollector(collector, transform))
    }
}
