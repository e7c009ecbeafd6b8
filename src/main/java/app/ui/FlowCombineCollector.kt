/*
 * Wraps a combine over several flows as a suspend function that emits one transformed value at a
 * time to a given collector.
 */
package app.ui

class FlowCombineCollector(
    private val flows: Array<ValueFlow<Any?>>,
    private val transform: Function3<*, *, *, *>
) : suspend (ValueCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueCollector<Any?>) {
        // The array factory sizes slots to the flow count, but only the first two slots reach
        // transform, which is cast to a two-argument suspend function.
        combineAll(collector, flows, { arrayOfNulls(flows.size) }) { emit((transform as suspend (Any?, Any?) -> Any?)(it[0], it[1])) }
    }
}
