/*
 * Channel-flow operator that re-emits each upstream value unchanged; create rebuilds it with a new
 * context, capacity and overflow policy, and dropChannelOperators hands back the bare upstream.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChannelFlowTransform<T>(
    private val upstream: CollectableFlow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(upstream, context, capacity, onBufferOverflow) {

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelFlowTransform(upstream, context, capacity, onBufferOverflow)

    override fun dropChannelOperators(): CollectableFlow<T>? = upstream

    /**
     * Each upstream value goes through a ValueCollector that forwards it to the downstream emit.
     */
    override suspend fun flowCollect(collector: FlowCollector<T>) =
        upstream.collect(ValueCollector { collector.emit(it) })
}
