/*
 * Collector that adds each emitted value, unchecked-cast to T, to the given collection.
 */
package app.ui

internal class CollectionCollector2<T>(private val collection: MutableCollection<in T>): ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collection.add(value as T)
    }
}
