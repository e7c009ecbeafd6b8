@file:Suppress("DEPRECATION")

package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.actor

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    start: StartMode = StartMode.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ChannelSource<E>.() -> Unit
): SendChannel<E> =
    // The actor coroutine (lazy or not) is the served library's own.
    actor(context, capacity, start, onCompletion, block)
