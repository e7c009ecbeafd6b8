package app.ui

/**
 * A Flow implementation that emits elements from an IntArray.
 *
 * @param array The IntArray to emit elements from.
 */
class IntArrayFlow(private val array: IntArray) : ValueFlow<Int> {
    /**
     * Collects elements from the IntArray and forwards them to the provided ValueCollector.
     *
     * @param collector The ValueCollector to forward the emitted elements to.
     */
    override suspend fun collect(collector: ValueCollector<in Int>) {
        // Iterate over each element in the array
        for (element in array) {
            // Emit the element to the collector
            collector.emit(element)
        }
    }

}
