/*
 * Turns a receive channel into a broadcast channel by running a producer coroutine that sends on
 * each element it receives. broadcastIn only hands its context, capacity, start mode, completion
 * handler and block to the library's broadcast builder. The extension builds its scope from
 * GlobalScope, the Unconfined dispatcher and an exception handler that does nothing.
 */
@file:Suppress("DEPRECATION_ERROR", "DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.broadcast
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Defaults are a capacity of one and lazy start, so the source is not read until a subscription
 * opens the broadcast.
 */
@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
public fun <E> ReceiveChannel<E>.broadcast(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY
): BroadcastChannel<E> =
    (GlobalScope + Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> })
        .broadcastIn(capacity = capacity, start = start, onCompletion = { this@broadcast.cancelConsumed(it) }) {
            // The loop ends when the source closes; onCompletion then passes the completion cause
            // to cancelConsumed on the source.
            for (e in this@broadcast) send(e)
        }

@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.WARNING)
public fun <E> CoroutineScope.broadcastIn(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): BroadcastChannel<E> =
    // The broadcast coroutine (lazy or not) is the served library's own.
    broadcast(context, capacity, start, onCompletion, block)
