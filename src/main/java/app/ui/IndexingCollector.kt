package app.ui

import kotlinx.coroutines.yield
private class IndexingFlowCollector<T>(
    private val collector: ChannelSource2<IndexedValue<Any?>>,
    private val index: Int,
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        collector.send(IndexedValue(index, value))
        // Give the other producers a chance to run
        yield()
    }
}
