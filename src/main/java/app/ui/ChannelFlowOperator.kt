package app.ui

import kotlin.coroutines.CoroutineContext

/** A [ChannelFlow] that runs an upstream [flow] through a channel with its own context and buffer. */
abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: ValueFlow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    internal abstract suspend fun flowCollect(collector: FlowCollector<T>)

    abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    open fun dropChannelOperators(): ValueFlow<T>? = null

    override fun createChannelFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        create(context, capacity, onBufferOverflow)

    override suspend fun produce(scope: ReadableList<T>) = flowCollect(FlowCollector { scope.send(it) })
}
