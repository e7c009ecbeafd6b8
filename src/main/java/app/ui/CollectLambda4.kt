/*
 * Collects the stored flow through a TransformingFlowCollector built from the passed value, cast
 * to a collector, and the stored transform.
 */
package app.ui

import kotlin.jvm.functions.Function3

class CollectLambda4(
    private val flow: ValueFlow<Any?>,
    private val transform: Function3<*, *, *, *>
) {
    suspend fun collectFlow(value: Any?) {
        flow.collect(TransformingFlowCollector(value as ValueCollector<Any?>, transform as suspend ValueCollector<Any?>.(Any?) -> Unit))
    }
}
