package app.ui

/**
 * Wraps a downstream collector and applies a suspending transform before forwarding.
 */
class TransformingFlow7<T>(
    private val collector: ValueCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transformed = transform(value)
        collector.emit(transformed)
    }
}
