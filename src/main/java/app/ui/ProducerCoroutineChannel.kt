package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

private class LazyChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : ChannelCoroutine<E>(parentContext, channel, false) {

    private var producerContinuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    // Starts the coroutine before the select clause is registered.
    private fun onSendRegFunction(select: SelectInstance<*>, element: Any?) {
        produce()
        super.onSend().regFunc(this, select, element)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSend(): SelectClause2<E, SendChannel<E>> {
        return SelectClause2Impl(
            this,
            LazyChannelCoroutine<*>::onSendRegFunction as (Any, SelectInstance<*>, Any?) -> Unit,
            super.onSend().processResFunc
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
        return super.offer(element)
    }

    override fun produce() {
        producerContinuation.startCoroutineCancellable(this)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    override fun close(cause: Throwable?): Boolean {
        val closed = super.close(cause)
        start()
        return closed
    }
}
