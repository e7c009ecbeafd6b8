/*
 * A new wrapper is made on each collect call, so collectors never share wrapper state.
 */
package app.ui

/** 用 [SafeCollectorWrapper] 包装收集者后收集上游流。 */
class FlowWrapper<T>(internal val upstream: ValueFlow<T>) : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        upstream.collect(SafeCollectorWrapper(collector))
    }
}
