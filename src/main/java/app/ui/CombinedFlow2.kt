package app.ui

/**
 * Flow that combines [flows] and emits the results of [transform].
 */
class CombinedFlow2<T: Any, R: Any>(
    private vararg val flows: ValueFlow,
    private val transform: suspend (Array<T>) -> R
): ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        combineAll(
            collector = collector,
            flows = flows,
            arrayFactory = ValueFlowArrayLambda(flows),
            transform = TransformFlowLambda(transform)
        )
    }
}
