package app.ui

import kotlin.jvm.functions.Function3

class CollectLambda4(
    private val flow: ValueFlow,
    private val transform: Function3<*, *, *, *>
) {
    suspend fun collectFlow(value: Any?) {
        flow.collect(TransformingFlowCollector(transform, value as ValueCollector))
    }
}
