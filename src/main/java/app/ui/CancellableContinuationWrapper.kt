/*
 * Wraps a CancellableContinuation2 waiting on an OwnedMutex and delegates everything to it except
 * resumption. On resume the mutex owner field is set to this wrapper's value; if the resumed
 * waiter is then cancelled, owner.addItem(value) is called. With RuntimeChecks debug enabled, each
 * handover asserts that the owner field still holds firstSentinel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment as QueueSegment
import kotlin.Unit
import kotlin.coroutines.CoroutineContext

internal class CancellableContinuationWrapper(
    @JvmField val owner: OwnedMutex,
    @JvmField val delegate: CancellableContinuation2<Unit>,
    @JvmField val value: Any?
) : CancellableContinuation<Unit> by delegate, Waiter {
    override fun <R : Unit> tryResume(value: R, idempotent: Any?, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?): Any? {
        // In debug runs the mutex must still hold the sentinel before it is handed over.
        if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater.get(owner) !== firstSentinel) {
            throw AssertionError()
        }
        // The owner is stored only when the delegate returns a non-null token, meaning the resume
        // was accepted; the handler repeats the store and then calls addItem.
        return delegate.tryResume(value, idempotent) { _, _, _ ->
            OwnedMutex.ownerUpdater.set(owner, this.value)
            owner.addItem(this.value)
        }?.also {
            if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater.get(owner) !== firstSentinel) {
                throw AssertionError()
            }
            OwnedMutex.ownerUpdater.set(owner, this.value)
        }
    }

    override fun <R : Unit> resume(value: R, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?) {
        if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater.get(owner) !== firstSentinel) {
            throw AssertionError()
        }
        // The owner is set before resuming, so the resumed coroutine already sees its value
        // recorded.
        OwnedMutex.ownerUpdater.set(owner, this.value)
        delegate.resume(value) { _: Throwable -> owner.addItem(this.value) }
    }

    override fun invokeOnCancellation(segment: QueueSegment<*>, index: Int) {
        // Forwards Waiter's cancellation registration to the delegate.
        delegate.invokeOnCancellation(segment, index)
    }
}
