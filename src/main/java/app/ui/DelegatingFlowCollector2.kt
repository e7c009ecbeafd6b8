package app.ui

/**
 * Flow that emits everything received from the source's channel.
 */
class DelegatingFlowCollector2(
    private val source: BroadcastChannelApi

) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emitAll(source.getChannel())
    }
}
