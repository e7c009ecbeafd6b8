/*
 * Maps each upstream value through a suspending transform by wrapping the downstream collector on
 * each collect.
 */
package app.ui

class TransformingFlow6<T, R>(
    private val upstream: ValueFlow<T>,
    private val transform: suspend (T) -> R
) : ValueFlow<R> {
    override suspend fun collect(collector: ValueCollector<R>) {
        upstream.collect(TransformCollector(collector, transform))
    }
}
