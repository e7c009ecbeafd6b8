package app.ui

class SequenceFlowAdapter(private val source: Sequence<Any>) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        source.forEach { collector.emit(it) }
    }
}
