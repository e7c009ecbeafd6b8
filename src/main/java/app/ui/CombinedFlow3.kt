/*
 * Emits transform's result for each array combineAll builds from the flows, starting from a
 * null-filled array sized to flows.
 */
package app.ui

class CombinedFlow3<T, R>(
    private val flows: Array<ValueFlow<T>>,
    private val transform: suspend (Array<T>) -> R,
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<in R>) {
        combineAll(
            collector,
            flows,
            { arrayOfNulls<Any?>(flows.size) as Array<T?> },
            { emit(transform(it)) },
        )
    }
}
