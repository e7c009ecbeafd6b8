package app.ui

/**
 * Flow that combines [flows] and emits the results of [transform].
 */
class CombinedFlow2<T: Any, R: Any>(
    private vararg val flows: ValueFlow<Any?>,
    private val transform: suspend (Array<T>) -> R
): ValueFlow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        combineAll(
            collector = collector,
            flows = flows,
            arrayFactory = ValueFlowArrayLambda(flows as Array<ValueFlow<Any?>>),
            transform = { (this as ValueCollector<Any?>).emitBlockResult(it, transform as suspend (Array<Any?>) -> Any?) }
        )
    }
}
