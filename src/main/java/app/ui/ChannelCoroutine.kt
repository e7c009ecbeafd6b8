/*
 * Runs a suspend block over a broadcast channel as a coroutine. The block's continuation is
 * created at construction, with this object as both receiver and completion, and is resumed from
 * onStart.
 */
@file:Suppress("DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannelApi<E>,
    block: suspend ReadableList<E>.() -> Unit,
) : AbstractChannelCoroutine<E>(parentContext, channel, false) {
    private val continuation =
        block.createCoroutineUnintercepted(this, this)

    override fun getChannel(): Flow2<E> {
        val result = channelApi().openSubscription()
        refreshState()
        return result
    }

    override fun onStart() {
        continuation.resumeCoroutine(this)
    }
}
