/*
 * Collects upstream through a TransformingFlow7 built from the downstream collector and the
 * transform, which is cast to a one-argument suspend function.
 */
package app.ui

import kotlin.jvm.functions.Function2

class TransformingFlow(private val upstream: ValueFlow<Any?>, private val transform: Function2<Any?, Any?, Any?>) : ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        upstream.collect(TransformingFlow7<Any?>(collector, transform as suspend (Any?) -> Any?))
    }
}
