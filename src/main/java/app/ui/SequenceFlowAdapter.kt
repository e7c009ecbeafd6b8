/*
 * Exposes a Sequence as a ValueFlow, emitting its elements in order.
 */
package app.ui

class SequenceFlowAdapter(private val source: Sequence<Any>) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        source.forEach { collector.emit(it) }
    }
}
