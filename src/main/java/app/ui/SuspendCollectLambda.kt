package app.ui

// Emits everything the flow produces in the given scope into the collector.
internal fun ChannelFlow<Any?>.collectIn(
    collector: ValueCollector<Any?>
): suspend (CoroutineScope) -> Unit = { scope ->
    val channel = produceIn(scope)
    CollectionCollector.emitAll(collector, channel)
}
