/*
 * Emits its one stored value, which may be null, to each collector.
 */
package app.ui

class SingleValueFlow(private val value: Any?) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emit(value)
    }
}
