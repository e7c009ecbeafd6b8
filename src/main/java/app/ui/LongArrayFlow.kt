/*
 * Emits each value of the array in order; an empty array emits nothing.
 */
package app.ui

internal class LongArrayFlow(
    private val array: LongArray
) : ValueFlow<Long> {

    override suspend fun collect(collector: ValueCollector<Long>) {
        array.forEach { value -> collector.emit(value) }
    }
}
