/*
 * Copies a source flow into a channel according to the sharing mode. Eager starts collecting at
 * once, lazy waits for a first subscriber, and any other mode reacts to commands derived from the
 * subscriber count.
 */
package app.ui

internal suspend fun collectFlowLambda(mode: FlowProvider, source: ValueFlow<Any?>, channel: ValueChannel<Any?>, value: Any?) {
    if (mode === FlowStrategies.eagerSharing) {
        source.collect(channel as ValueCollector<Any?>)
    } else if (mode !== FlowStrategies.lazySharing) {
        // distinctUntilChanged drops repeated commands so an unchanged command does not restart
        // the action, and collectLatest cancels the running action when a new command arrives.
        val flow = CollectionCollector.distinctUntilChanged(mode.observe(channel.getSubscriptionCount()))
        CollectionCollector.collectLatest(flow) { ActionEventCollector(source, channel, it, value) }
    } else {
        val flow = channel.getSubscriptionCount()
        // Suspends until the subscriber count is positive; a null count is read as 0, so
        // collection keeps waiting.
        CollectionCollector.first(flow) { PositiveCheck().isPositive(it ?: 0) }
        source.collect(channel as ValueCollector<Any?>)
    }
}
