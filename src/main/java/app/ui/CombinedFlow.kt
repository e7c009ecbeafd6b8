package app.ui

class CombinedFlow<R>(
    private vararg val flows: ValueFlow<Any?>,
    private val transform: Function2<*, *, *>
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        FlowCombiner.combineInternal(
            collector,
            flows,
            CombineSupport.arrayFactory(),
            ArgsTransformLambda(transform, null)
        )
    }
}
