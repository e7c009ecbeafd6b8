/*
 * Routes each emitted value through transform, using the wrapped collector as receiver.
 */
package app.ui

class TransformingFlowCollector<T>(
    private val collector: ValueCollector<T>,
    private val transform: suspend ValueCollector<T>.(T) -> Unit
) : ValueCollector<T> {
    override suspend fun emit(value: T) = transform(collector, value)
}
