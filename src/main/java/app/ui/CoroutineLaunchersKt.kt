/*
 * Starts or resumes coroutines through their context's interceptor in a cancellable way, and
 * routes any throwable raised while doing so to a given continuation as a failure before
 * rethrowing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Creates the coroutine without an interceptor, wraps it with the context's interceptor, then
 * resumes it with Unit so its body begins running.
 */
public fun <T> (suspend () -> T).startCancellable(completion: Continuation<T>) {
    runSafely(completion) {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

/**
 * Resumes this continuation the same way, but a failure during the resume is reported to
 * fatalCompletion rather than to this continuation.
 */
public fun Continuation<Unit>.resumeCoroutine(fatalCompletion: Continuation<*>) {
    runSafely(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

// Reports a failure to the completion and rethrows it
private fun dispatcherFailure(completion: Continuation<*>, e: Throwable): Nothing {
    completion.resumeWith(Result.failure(e))
    throw e
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        dispatcherFailure(completion, e)
    }
}
