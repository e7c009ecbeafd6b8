package app.ui

class CombinedFlow3<T, R>(
    private val flows: Array<ValueFlow<T>>,
    private val transform: suspend (Array<T>) -> R,
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueFlowCollector<R>) {
        combineAll(
            collector,
            flows,
            NullArrayFactory(flows),
            CombineTransformStep(transform, null),
        )
    }
}
