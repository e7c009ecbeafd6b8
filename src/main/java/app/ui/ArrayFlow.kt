package app.ui

/**
 * A flow that emits values from an array.
 */
class ArrayFlow(
    private val items: Array<out Any?>
) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        items.forEach { collector.emit(it) }
    }
}
