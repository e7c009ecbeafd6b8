/*
 * Suspend helpers that hand a CancellableContinuation2 to a block, which resumes it later.
 * getOrCreateCancellable picks or reuses the continuation, and suspendCatching runs the block on
 * it. suspendCancellable always creates a fresh one and initializes cancellability before the
 * block runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@PublishedApi
internal fun <T> Continuation<T>.getOrCreateCancellable(): CancellableContinuation2<T> {
    // Only a DispatchedContinuation can supply a reusable instance, and that instance is used only
    // if its state resets; otherwise a new one is made.
    if (this !is DispatchedContinuation<T>) {
        return CancellableContinuation2(this, 1)
    }
    return claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
        ?: CancellableContinuation2(this, 2)
}

/**
 * Cancelling this continuation runs a DisposeOnCancel built from the handle.
 */
internal fun CancellableContinuation<*>.attachCancelHandler(handle: Disposable2) {
    invokeOnCancellation(DisposeOnCancel(handle))
}

internal suspend inline fun <T> suspendCancellable(
    noinline block: (CancellableContinuation<T>) -> Unit
): T {
    return suspendCoroutineUninterceptedOrReturn { cont: Continuation<T> ->
        val c = CancellableContinuation2(
            cont.intercepted(), 1
        ).also {
            it.initCancellability()
            block(it)
        }
        c.getResult()
    }
}

@OptIn(ExperimentalContracts::class)
internal suspend inline fun <T> suspendCatching(crossinline block: (CancellableContinuation2<T>) -> Unit): T {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    return suspendCoroutineUninterceptedOrReturn { cont ->
        val cancellable = cont.intercepted().getOrCreateCancellable()
        try {
            block(cancellable)
        } catch (e: Throwable) {
            // If the block throws, the claimed reusable continuation is released before the
            // exception propagates.
            cancellable.releaseClaimedReusableContinuation()
            throw e
        }
        cancellable.getResult()
    }
}
