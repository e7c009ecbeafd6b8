/*
 * Bridges coroutine helpers: a hidden legacy entry point, a scoped suspend runner and a factory
 * for a PassThroughHandler sink.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hidden level means only already compiled callers can link to it; it forwards to asChannel and
 * casts the sink to Job.
 */
@Deprecated(message = "Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
public fun asLegacyChannel(job: Job? = null): Job = asChannel(job) as Job

/**
 * Wraps the caller's continuation in a ScopedCoroutine with the same context and starts block
 * undispatched, so a block that never suspends returns its value directly.
 */
public suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopedCoroutine(continuation.context, continuation)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

public fun asChannel(job: Job? = null): CloseableSink = PassThroughHandler(job)
