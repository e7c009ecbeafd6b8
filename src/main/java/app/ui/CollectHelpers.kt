/*
 * Collects every value a ValueFlow emits into a supplied or newly created set, list or collection.
 */
package app.ui

suspend fun <T> ValueFlow<T>.collectToSet(
    set: MutableSet<T> = mutableSetOf()
): Set<T> = collectTo(set)

suspend fun <T, C : MutableCollection<in T>> ValueFlow<T>.collectTo(
    collection: C
): C {
    collect(CollectionCollector2(collection))
    // Returns the same instance the caller passed in.
    return collection
}

suspend fun <T> ValueFlow<T>.collectToList(
    list: MutableList<T> = mutableListOf()
): List<T> = collectTo(list)
