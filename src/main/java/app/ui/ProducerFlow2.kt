package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A [ChannelFlow] whose values are sent by [block] into the producer scope of each collection. */
internal open class ProducerFlow2<T>(
    private val block: suspend (ReadableList<in T>) -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun createChannelFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ProducerFlow2(block, context, capacity, onBufferOverflow)

    override suspend fun produce(scope: ReadableList<T>) = block(scope)
}
