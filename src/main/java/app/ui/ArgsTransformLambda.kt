/*
 * Runs a suspending transform over an argument array and emits its result, including null, to the
 * given collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ArgsTransformLambda(private val transform: suspend (Array<Any?>) -> Any?) {
    suspend fun transformAndEmit(flowCollector: FlowCollector<Any?>, args: Array<Any?>) {
        val transformed = transform(args)
        flowCollector.emit(transformed)
    }
}
