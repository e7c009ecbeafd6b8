package app.ui

class CombinedFlow<R>(
    private vararg val flows: ValueFlow,
    private val transform: Function2<*, *, *>
) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        FlowCombiner.combineInternal(
            collector,
            flows,
            CombineSupport.arrayFactory(),
            ArgsTransformLambda(transform, null)
        )
    }
}
