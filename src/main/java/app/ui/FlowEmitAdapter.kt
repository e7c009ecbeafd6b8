/*
 * Collector that forwards each emitted value to the wrapped bridge's send.
 */
package app.ui

class FlowEmitAdapter<T>(
    private val sink: SendChannelBridge<in T>
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        sink.send(value)
    }
}
