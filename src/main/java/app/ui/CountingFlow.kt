/*
 * Wraps an upstream flow so that each collection passes values through a TakeCollector sharing a
 * counter and the given step.
 */
package app.ui

import kotlin.jvm.internal.Ref

class CountingFlow(private val upstream: CollectableFlow<Any?>, private val step: Int) : CollectableFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // A fresh counter starting at 0 for each collect call keeps repeated collections
        // independent.
        var counter: Ref.IntRef = Ref.IntRef()
        upstream.collect(
            TakeCollector(
                counter,
                step,
                collector
            )
        )
    }
}
