package app.ui

class CombinedFlow6<T1, T2, T3, T4, T5, T6, R>(
    private val flows: Array<ValueFlow<*>>,
    private val transform: Function6<T1, T2, T3, T4, T5, T6, R>
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        collector.combineAll(flows, nullArrayFactory(), SixArgFlowTransform(null, transform))
    }
}
