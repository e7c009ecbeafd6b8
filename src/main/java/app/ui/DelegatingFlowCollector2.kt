@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlinx.coroutines.flow.emitAll
/**
 * Flow that emits everything received from the source's channel.
 */
class DelegatingFlowCollector2(
    private val source: BroadcastChannelApi<Any?>

) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        collector.emitAll(source.openSubscription())
    }
}
