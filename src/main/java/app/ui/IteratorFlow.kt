package app.ui

class IteratorFlow<T>(private val iterator: Iterator<T>) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        iterator.forEach { value ->
            collector.emit(value)
        }
    }
}
