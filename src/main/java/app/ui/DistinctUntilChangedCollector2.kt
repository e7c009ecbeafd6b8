package app.ui

import kotlin.jvm.internal.Ref

/**
 * Collector wrapper that drops values while the predicate holds and passes on every value after that.
 */
class DistinctUntilChangedCollector2<T>(
    private val emittedFlag: Ref.BooleanRef,
    private val downstream: ValueCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (emittedFlag.element) {
            downstream.emit(value)
            return
        }
        if (!predicate(value)) {
            emittedFlag.element = true
            downstream.emit(value)
        }
    }
}
