/*
 * Turns a suspending block into a ValueFlow, and each collect call runs the block again with that
 * collector.
 */
package app.ui

class FlowCollectorAdapter<T>(private val action: suspend (ValueCollector<T>) -> Unit) :
    ValueFlow<T> {

    override suspend fun collect(collector: ValueCollector<T>) {
        action(collector)
    }
}
