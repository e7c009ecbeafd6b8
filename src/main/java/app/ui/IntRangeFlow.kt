/*
 * Emits each integer of the range in ascending order; an empty range emits nothing.
 */
package app.ui

class IntRangeFlow(private val range: IntRange): ValueFlow<Int> {
    override suspend fun collect(collector: ValueCollector<in Int>) {
        for (i in range) {
            collector.emit(i)
        }
    }
}
