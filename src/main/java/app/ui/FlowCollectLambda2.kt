/*
 * Collects the flow into the adapter, cast unchecked to ValueCollector.
 */
package app.ui

internal suspend fun FlowCollectLambda2(
    flow: ValueFlow<Any?>,
    collector: FlowEmitAdapter<*>
) {
    flow.collect(collector as app.ui.ValueCollector<Any?>)
}
