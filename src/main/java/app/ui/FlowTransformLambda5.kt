package app.ui

import kotlinx.coroutines.flow.FlowCollector

// Passes the first three combined values to transform and emits its result.
internal class FlowTransformLambda5(
    private val transform: suspend (Any?, Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>) {
        val result = transform.invoke(args[0], args[1], args[2])
        collector.emit(result)
    }
}
