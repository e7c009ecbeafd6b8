/*
 * Wraps an iterator as a ValueFlow that emits its elements in order.
 */
package app.ui

class IteratorFlow<T>(private val iterator: Iterator<T>) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Collecting uses up the iterator, so a second collect emits nothing.
        iterator.forEach { value ->
            collector.emit(value)
        }
    }
}
