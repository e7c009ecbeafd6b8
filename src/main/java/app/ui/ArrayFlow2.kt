package app.ui

class ArrayFlow2<T>(private val items: Array<T>) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        for (item in items) {
            collector.emit(item)
        }
    }
}
