/*
 * Collects the source flow through a SafeCollector that wraps the caller's collector.
 */
package app.ui

class SuspendingFlowWrapper<T>(private val source: ValueFlow<T>) : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        source.collect(SafeCollector(collector))
    }
}
