package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlin.Unit

internal class CancellableContinuationWrapper(
    @JvmField val owner: OwnedMutex,
    @JvmField val delegate: CancellableContinuation2<Unit>,
    @JvmField val value: Any?
) : CancellableContinuation<Unit> by delegate, ItemEventListener {
    override fun tryResume(value: Unit, idempotent: Any?, onCancellation: ((Throwable) -> Unit)?): Any? {
        // In debug runs the mutex must still hold the sentinel before it is handed over.
        if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater().get(owner) !== FIRST_SENTINEL) {
            throw AssertionError()
        }
        return delegate.tryResume(value, idempotent, LockHandler(owner, this))?.also {
            if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater().get(owner) !== FIRST_SENTINEL) {
                throw AssertionError()
            }
            OwnedMutex.ownerUpdater().set(owner, this.value)
        }
    }

    override fun resume(value: Unit, onCancellation: ((Throwable) -> Unit)?) {
        if (RuntimeChecks.isDebugEnabled() && OwnedMutex.ownerUpdater().get(owner) !== FIRST_SENTINEL) {
            throw AssertionError()
        }
        OwnedMutex.ownerUpdater().set(owner, this.value)
        delegate.resume(value, LockHandler2(owner, this))
    }

    override fun onItemEvent(segment: Segment<*>, index: Int) {
        delegate.onItemEvent(segment, index)
    }
}
