package app.ui

class TransformFlow(
    private val upstream: ValueFlow<Any?>,
    private val transform: suspend (ValueCollector<Any?>, Throwable) -> Unit
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        val error = upstream.collectCatching(collector)
        if (error != null) {
            transform(collector, error)
        }
    }
}
