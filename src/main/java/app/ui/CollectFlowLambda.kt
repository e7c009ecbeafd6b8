package app.ui

internal suspend fun collectFlowLambda(mode: FlowProvider, source: ValueFlow<Any?>, channel: ValueChannel<Any?>, value: Any?) {
    if (mode === FlowProvider.Eagerly) {
        source.collect(channel as ValueCollector<Any?>)
    } else if (mode !== FlowProvider.Lazily) {
        val flow = CollectionCollector.distinctUntilChanged(mode.observe(channel.subscriptionCount))
        CollectionCollector.collectLatest(flow, ActionEventCollector(source, channel, value, null))
    } else {
        val flow = channel.subscriptionCount
        CollectionCollector.first(flow, PositiveCheck(null))
        source.collect(channel as ValueCollector<Any?>)
    }
}
