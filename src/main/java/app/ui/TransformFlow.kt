package app.ui

class TransformFlow(
    private val upstream: ValueFlow,
    private val transform: suspend (ValueCollector, Throwable) -> Unit
) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        val error = upstream.collectCatching(collector)
        if (error != null) {
            transform(collector, error)
        }
    }
}
