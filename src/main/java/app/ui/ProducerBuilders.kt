package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public fun <E> ProducerScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: StartMode = StartMode.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ChannelSource<E>.() -> Unit
): ReceivingChannel<E> {
    val newContext = newCoroutineContext(context)
    val channel = ChannelFactory.create<E>(capacity)
    val coroutine: ProducerChannelCoroutine<E> = if (start.isLazy) ProducerCoroutineChannel(newContext, channel, block)
                    else ProducerChannelCoroutine<E>(newContext, channel, true)
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
