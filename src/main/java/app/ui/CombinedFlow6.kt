/*
 * Combines six value flows into one, applying the transform to their latest values and emitting
 * its result.
 */
package app.ui

class CombinedFlow6<T1, T2, T3, T4, T5, T6, R>(
    private val flows: Array<ValueFlow<*>>,
    private val transform: Function6<T1, T2, T3, T4, T5, T6, R>
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        collector.combineAll(flows, nullArrayFactory()) {
            // The casts are unchecked, so the flows array order must match T1 to T6.
            emit(transform(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6))
        }
    }
}
