package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Wraps a [ReadableValue] together with the [Job] it belongs to; buffering goes through
 * [ChannelFlowBuilder].
 */
internal class ContextFlowWrapper<T>(
    private val flow: ReadableValue<T>,
    private val context: Job,
) : ReadableValue<T> by flow, Collectible<T?>, ValueSink<T?> {
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ValueFlow<T?> =
        if ((capacity in 0..1 || capacity == Channel.CONFLATED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else ChannelFlowTransform(this, context, capacity, onBufferOverflow)
}
