package app.ui

import kotlin.coroutines.Continuation

public inline fun <T> Continuation<T>.intercepted(): Continuation<T> = AgentSettings.wrapContinuation(this)


public fun markFrameActive(continuation: Continuation<*>) = AgentSettings.markFrameActive(continuation)


public fun markFrameIdle(continuation: Continuation<*>) = AgentSettings.markFrameIdle(continuation)
