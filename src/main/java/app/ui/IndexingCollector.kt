package app.ui

import kotlinx.coroutines.yield
internal class IndexingCollector<T>(
    private val collector: ChannelSource2<IndexedValue<T>>,
    private val index: Int,
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        collector.send(IndexedValue(index, value))
        // Give the other producers a chance to run
        yield()
    }
}
