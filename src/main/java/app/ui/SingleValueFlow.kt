package app.ui

class SingleValueFlow(private val value: Any?) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        collector.emit(value)
    }
}
