/*
 * Emits each array element in order, suspending on each emit; an empty array emits nothing.
 */
package app.ui

class ArrayFlow2<T>(private val items: Array<T>) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        for (item in items) {
            collector.emit(item)
        }
    }
}
