package app.ui

class FlowCombineCollector(
    private val flows: Array<ValueFlow>,
    private val transform: Function3<*, *, *, *>
) : suspend (ValueCollector) -> Unit {

    override suspend fun invoke(collector: ValueCollector) {
        combineAll(collector, flows, ArrayFactory(flows), CombineTransform(transform))
    }
}
