/*
 * Forwards items from a source to a consumer, skipping any item whose selected key has already
 * appeared.
 */
package app.ui

internal class DistinctCollector(
    private val source: Flow2<Any?>,
    private val keySelector: suspend (Any?) -> Any?
) {
    suspend fun collect(consumer: ReadableList<Any?>) {
        val seen = HashSet<Any?>()
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = keySelector(item)
            // Only the first item for each key is sent, so keys a, b, a send the first two items.
            // The key is recorded after sending, so a failed send leaves it unseen.
            if (!seen.contains(key)) {
                consumer.send(item)
                seen.add(key)
            }
        }
    }
}
