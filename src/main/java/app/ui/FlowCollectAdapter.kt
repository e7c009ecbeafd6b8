/*
 * Each collect wraps the collector and transform, with a fresh first-value flag, in
 * DistinctUntilChangedCollector2 over the source.
 */
package app.ui

import kotlin.jvm.internal.Ref

class FlowCollectAdapter<T>(
    private val source: ValueFlow<T>,
    private val transform: suspend (T) -> Boolean
) : ValueFlow<T> {

    override suspend fun collect(collector: ValueCollector<T>) {
        val isFirst = Ref.BooleanRef()
        source.collect(DistinctUntilChangedCollector2(isFirst, collector, transform))
    }
}
