/*
 * Flattens nested flows: each emitted value is cast to ValueFlow, and all of its items go to the
 * wrapped collector.
 */
package app.ui

internal class SafeCollector<T>(
    collector: ValueCollector<in T>
) : ValueCollector<Any?> {

    val collector: ValueCollector<T> = collector as ValueCollector<T>

    override suspend fun emit(value: Any?) {
        // A value that is not a ValueFlow fails this cast.
        collectFrom(value as ValueFlow<out T>)
    }

    suspend fun collectFrom(flow: ValueFlow<out T>) {
        CollectionCollector.emitAll(collector, flow)
    }
}
