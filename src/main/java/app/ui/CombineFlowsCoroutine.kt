/*
 * Combines the latest values of several flows into one array. One coroutine per flow runs
 * mergeCollect and sends indexed values into a shared channel. The loop stores each value in its
 * slot of results. Once no slot still holds the ConfigKeys.SECONDARY_KEY marker, each round passes
 * either results or a copy of it to combiner. The copy goes into the array from resultsProvider
 * when that array is not null. The function returns when the channel yields no more values.
 */
package app.ui

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.combineFlows(
    flows: Array<ValueFlow<Any?>>,
    resultsProvider: () -> Array<Any?>?,
    combiner: suspend FlowCollector<Any>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any>,
) {
    val size = flows.size
    if (size == 0) return
    val results = Array<Any?>(size) {
        ConfigKeys.SECONDARY_KEY
    }
    // The capacity equals the number of flows, so each flow can queue one value before senders
    // suspend.
    val latest = Channel<IndexedValue<Any?>>(size,)
    val remaining = AtomicInteger(size)
    for (i in 0 until size) {
        launch { mergeCollect(flows, i, remaining, latest) }
    }
    var current = 0
    // Per-slot round marks: a slot that is updated twice in one round ends that round
    val collectorEmpty = ByteArray(size)
    var emptyCount = size
    var gen: Byte = 1
    while (true) {
        var received = latest.receiveCatching().getOrNull() ?: return
        do {
            current = received.index
            val old = results[current]
            results[current] = received.value
            if (old === ConfigKeys.SECONDARY_KEY) {
                emptyCount--
            }
            if (collectorEmpty[current] == gen) {
                break
            }
            collectorEmpty[current] = gen
            // Drains values that are already queued without suspending. A second value for the
            // same slot still overwrites it and then ends the round.
            received = latest.tryReceive().getOrNull() ?: break
        } while (true)
        if (emptyCount == 0) {
            val latestArray = resultsProvider()
            if (latestArray == null) {
                collector.combiner(results)
            } else {
                results.copyInto(latestArray)
                collector.combiner(latestArray)
            }
        }
        // Advancing gen makes the previous round's marks stale without clearing the array.
        gen = (gen + 1).toByte()
    }
}
