/*
 * Collector wrapper that runs each emitted value through transform and emits the result to
 * upstream.
 */
package app.ui

class TransformingFlow3<T>(
    private val upstream: ValueCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(transform(value))
    }
}
