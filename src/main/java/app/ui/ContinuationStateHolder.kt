/*
 * Coordinates one waiter with one resumer through a single atomically updated slot that holds
 * null, a claimed marker, a done marker or a parked continuation. The owner calls accepts first,
 * then either suspends in awaitSignal or polls with markCompleted, while another thread calls
 * resumeWaiter to wake it or signal ahead of it. getContinuations puts the slot back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

internal class ContinuationStateHolder : ContinuationSource<ObjectPool<*>>() {
    @Volatile
    private var _state: Any? = null

    /**
     * Succeeds only on an empty slot and leaves it claimed, so a second call before
     * getContinuations returns false.
     */
    override fun accepts(sm: ObjectPool<*>): Boolean {
        if (stateUpdater.get(this) != null) return false
        stateUpdater.set(this, ContinuationSignals.claimed())
        return true
    }

    private companion object {
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ContinuationStateHolder::class.java,
            Any::class.java,
            StorageLocator.decodeClassName(
                "",
                (SecureRandomSource.nextInt2() xor 14651).toShort()
            )
        )
    }

    override fun getContinuations(sm: ObjectPool<*>): Array<Continuation<Unit>> {
        stateUpdater.set(this, null)
        return EmptyContinuations.EMPTY
    }

    /**
     * With nothing parked yet it records done for a later awaitSignal or markCompleted; a parked
     * continuation is first swapped back to claimed by CAS, so only one caller resumes it.
     */
    fun resumeWaiter() {
        while (true) { // CAS loop
            val state = stateUpdater.get(this) ?: return
            when {
                state === ContinuationSignals.done() -> return
                state === ContinuationSignals.claimed() -> {
                    if (stateUpdater.compareAndSet(this, state, ContinuationSignals.done())) return
                }

                else -> {
                    if (stateUpdater.compareAndSet(this, state, ContinuationSignals.claimed())) {
                        (state as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                        return
                    }
                }
            }
        }
    }

    fun markCompleted(): Boolean {
        // Puts the slot back to claimed and reports whether a resume arrived in the meantime; the
        // !! requires accepts to have filled the slot first.
        val signal = stateUpdater.getAndSet(this, ContinuationSignals.claimed())!!
        if (DebugFlags.assertionsEnabled() && signal is CancellableContinuationImpl<*>) throw AssertionError()
        return signal === ContinuationSignals.done()
    }

    suspend fun awaitSignal() =
        suspendCancellableCoroutine<Unit> sc@{ cont ->
            if (DebugFlags.assertionsEnabled() && stateUpdater.get(this) is CancellableContinuationImpl<*>) {
                throw AssertionError()
            }
            // Parks only while the slot is still claimed; if resumeWaiter already set done, the
            // code below resumes at once without suspending.
            if (stateUpdater.compareAndSet(this, ContinuationSignals.claimed(), cont)) return@sc
            if (DebugFlags.assertionsEnabled() && stateUpdater.get(this) !== ContinuationSignals.done()) {
                throw AssertionError()
            }
            cont.resumeWith(Result.success(Unit))
        }
}
