/*
 * Applies a suspending transform to an array of values and emits the result to the collector.
 */
package app.ui

class FlowTransformLambda4(private val transform: suspend Array<Any?>.() -> Any?) {
  suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = collector.emit(transform(values))
}
