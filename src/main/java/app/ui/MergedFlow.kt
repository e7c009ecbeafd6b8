/*
 * A ChannelFlow that merges several ValueFlow sources into one channel. produce launches one
 * coroutine per source, each collecting into a shared FlowEmitAdapter, so values interleave as the
 * sources emit them. createChannelFlow rebuilds it with the same sources when context or buffering
 * changes.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class MergedFlow<T>(
    private val flows: Iterable<ValueFlow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun createChannelFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        MergedFlow(flows, context, capacity, onBufferOverflow)

    override fun produceIn(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produceDefault(context, capacity, produceBlock())

    override suspend fun produce(scope: ReadableList<T>) {
        val obj = FlowEmitAdapter(scope)
        flows.forEach {
            scope.launch {
                it.collect(obj)
            }
        }
    }
}
