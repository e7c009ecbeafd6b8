/*
 * Collects upstream into the collector. A non-null Throwable from collectOrFailure is passed, with
 * that same collector, to transform; null ends quietly.
 */
package app.ui

class TransformFlow(
    private val upstream: ValueFlow<Any?>,
    private val transform: suspend (ValueCollector<Any?>, Throwable) -> Unit
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        val error = CollectionCollector.collectOrFailure(upstream, collector)
        if (error != null) {
            transform(collector, error)
        }
    }
}
