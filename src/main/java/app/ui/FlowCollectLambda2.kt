package app.ui

internal suspend fun FlowCollectLambda2(
    flow: ValueFlow,
    collector: FlowEmitAdapter
) {
    flow.collect(collector as app.ui.ValueCollector)
}
