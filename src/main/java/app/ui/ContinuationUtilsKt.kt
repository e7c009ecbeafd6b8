/*
 * Wraps the coroutine debug probes. Creating a continuation goes through the creation probe, and
 * resuming or suspending a frame marks it active or idle in DebugProbesImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package app.ui

import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlin.coroutines.Continuation

public inline fun <T> Continuation<T>.intercepted(): Continuation<T> = DebugProbesImpl.probeCoroutineCreated(this)


public fun markFrameActive(continuation: Continuation<*>) = DebugProbesImpl.probeCoroutineResumed(continuation)


public fun markFrameIdle(continuation: Continuation<*>) = DebugProbesImpl.probeCoroutineSuspended(continuation)
