/*
 * A ValueFlow that emits nothing: collect returns without calling the collector.
 */
package app.ui

internal object NoOpCollector : ValueFlow<Nothing> {
    override suspend fun collect(collector: ValueCollector<Nothing>) {}
}
