/*
 * Lazy producer channel: the producer block is built as a suspended coroutine and only begins to
 * run when the channel is first used. send, trySend, offer and close call start(), which on this
 * coroutine, built inactive, triggers onStart to launch the block with cancellation support.
 * Registering an onSend select clause calls onStart directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelCoroutine as ServedChannelCoroutine
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectClause2Impl
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class LazyChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : ServedChannelCoroutine<E>(parentContext, channel, false, false), ProducerScope<E> {

    /**
     * The coroutine is created unintercepted and unstarted, with this object as both its receiver
     * and its completion.
     */
    private var producerContinuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    // Starts the coroutine before the select clause is registered.
    private fun onSendRegFunction(select: SelectInstance<*>, element: Any?) {
        onStart()
        super.onSend.regFunc(this, select, element)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    @Suppress("UNCHECKED_CAST")
    override val onSend: SelectClause2<E, SendChannel<E>> get() {
        // Only the registration step is replaced, so that select starts the producer; result
        // processing stays with the parent.
        return SelectClause2Impl(
            this,
            LazyChannelCoroutine<*>::onSendRegFunction as (Any, SelectInstance<*>, Any?) -> Unit,
            super.onSend.processResFunc
        )
    }

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        start()
        return super<ServedChannelCoroutine>.offer(element)
    }

    override fun onStart() {
        producerContinuation.startCoroutineCancellable(this)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    /**
     * The channel is closed before start(), so a producer that never ran still starts and sees the
     * channel already closed.
     */
    override fun close(cause: Throwable?): Boolean {
        val closed = super.close(cause)
        start()
        return closed
    }
}
