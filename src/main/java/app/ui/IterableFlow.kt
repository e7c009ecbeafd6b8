package app.ui

/**
 * Implementation of flow of values from iterable.
 *
 * @param source iterable with values
 */
public class IterableFlow<T>(private val source: Iterable<T>) : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        source.forEach { value ->
            collector.emit(value)
        }
    }
}
