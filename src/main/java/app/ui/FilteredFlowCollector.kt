/*
 * Forwards each emitted value to the downstream collector only when the suspending predicate
 * returns true, and drops the rest.
 */
package app.ui

class FilteredFlowCollector<T>(
    private val downstream: ValueCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        }
    }
}
