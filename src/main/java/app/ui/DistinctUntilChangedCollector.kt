/*
 * Passes a value downstream only when its derived key differs from the last passed key, which is
 * kept in a caller-supplied Ref that starts at ConfigKeys.PRIMARY_KEY.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class DistinctUntilChangedCollector<T>(
    private val keySelector: DistinctKeys<T>,
    private val lastValue: Ref.ObjectRef<Any>,
    private val downstream: ValueCollector<T>,
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        val selected = keySelector.comparer(value)
        // The sentinel check lets the first value through, so keys 1, 1, 2 emit only the first and
        // third values.
        val isInitialOrChanged = lastValue.element === ConfigKeys.PRIMARY_KEY
            || !keySelector.selector(lastValue.element, selected)

        if (isInitialOrChanged) {
            lastValue.element = selected
            downstream.emit(value)
        }
    }
}
