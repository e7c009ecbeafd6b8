/*
 * When collected, runs combineAll over both flows and emits transform, with it[0] taken from first
 * and it[1] from second.
 */
package app.ui

// Combines the two flows through [transform].
class CombinedFlow5<T1, T2, R>(
    private val first: ValueFlow<T1>,
    private val second: ValueFlow<T2>,
    private val transform: suspend (T1, T2) -> R
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        combineAll(collector, arrayOf<ValueFlow<Any?>>(first, second), nullArrayFactory()) { emit(transform(it[0] as T1, it[1] as T2)) }
    }
}
