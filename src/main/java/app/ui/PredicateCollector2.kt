/*
 * Counts the emitted values that satisfy a suspending predicate. Each match increments a shared
 * IntRef, which the caller reads once collection ends.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class PredicateCollector2<T>(
    private val predicate: suspend (T) -> Boolean,
    private val counter: Ref.IntRef
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            counter.element = counter.element + 1
        }
    }
}
