package app.ui

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
public fun <E> Flow<E>.broadcast(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY
): BroadcastChannel<E> =
    (GlobalScope + Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> })
        .broadcastIn(capacity = capacity, start = start, onCompletion = { this@broadcast.cancelConsumed(it) }) {
            this@broadcast.collect { send(it) }
        }

@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
public fun <E> CoroutineScope.broadcastIn(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): BroadcastChannel<E> {
    val newContext = newCoroutineContext(context)
    val c = BroadcastChannel<E>(capacity)
    val coroutine: ChannelCoroutine<E> =
        if (start.isLazy) LazyChannelCoroutine(newContext, c, block)
        else ChannelCoroutine(newContext, c, active = true)
    if (onCompletion != null) coroutine.finishOnCompletion(onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
