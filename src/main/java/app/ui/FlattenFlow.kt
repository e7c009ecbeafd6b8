/*
 * Channel-based flow that collects an upstream flow of flows and feeds their values into one
 * output channel. Each inner flow goes to FlowEmitLauncher together with the current Job, the
 * result of newLimiterDefaults built from capacity2, and the channel. Fusion through
 * createChannelFlow rebuilds the flow with the same upstream and capacity2 but new context and
 * buffer settings.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class FlattenFlow<T1>(
    private val upstream: ValueFlow<ValueFlow<T1>>,
    private val capacity2: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T1>(context, capacity, onBufferOverflow) {

    override fun additionalInfo(): String {
        val type = RandomSource2.nextInt()
        val value = SystemUtils.decodeWithKey("", (((-29845).inv() and type) or (type.inv() and 0x7494.inv())).toShort())
        // The description is a decoded prefix followed by capacity2.
        return StringBuilder(value).append(capacity2).toString()
    }

    override fun createChannelFlow(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T1> = FlattenFlow(upstream, capacity2, context, capacity, onBufferOverflow)

    override fun produceIn(scope: CoroutineScope): ReceiveChannel<T1> = scope.produceDefault(context, capacity, produceBlock())

    override suspend fun produce(scope: ReadableList<T1>) {
        val releasable = newLimiterDefaults(capacity2, 0, 2, null)
        // The producer scope is cast to Channel, so a scope that is not one throws
        // ClassCastException.
        val outputChannel = FlowEmitAdapter(scope as Channel<T1>)
        // Null when the calling context has no Job.
        val collecting =  coroutineContext[Job]

        upstream.collect(FlowEmitLauncher(collecting, releasable, scope, outputChannel))
    }
}
