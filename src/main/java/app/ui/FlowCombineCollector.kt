package app.ui

class FlowCombineCollector(
    private val flows: Array<ValueFlow<Any?>>,
    private val transform: Function3<*, *, *, *>
) : suspend (ValueCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: ValueCollector<Any?>) {
        combineAll(collector, flows, ArrayFactory(flows), CombineTransform(transform))
    }
}
