/*
 * Runs a suspending producer block as a channel-backed flow and requires the block to leave its
 * channel closed for sending when it returns.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ChannelFlowBuilder<T>(
    private val block: suspend (ReadableList<in T>) -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
) : ProducerFlow2<T>(block, context, capacity, onBufferOverflow) {

    override fun createChannelFlow(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: OverflowStrategy
    ): ChannelFlow<T> {
        // Each copy keeps the same block, so changing the context, capacity or overflow handling
        // still runs the same producer.
        return ChannelFlowBuilder(
            block = block,
            context = context,
            capacity = capacity,
            onBufferOverflow = onBufferOverflow
        )
    }

    override suspend fun produce(collector: ReadableList<in T>) {
        super.produce(collector)
        // If the block returns while the channel is still open, the flow fails here with
        // IllegalStateException.
        if (!collector.isClosedForSend) {
            throw IllegalStateException(
                StringDecoder.decryptFirst(
                    "",
                    (KeyOffset.value() xor 0x49ad).toShort()
                )
            )
        }
    }
}
