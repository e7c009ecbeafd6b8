/*
 * Wraps a result source and writes a saved value into the OwnedMutex owner slot before forwarding
 * a resume or a successful state swap to it. All other members delegate unchanged.
 */
package app.ui

internal class ContextPreservingContinuation<T>(
    private val contextElement: OwnedMutex,
    @JvmField val delegate: ObservableResultSource<T>,
    @JvmField val savedValue: Any?
) : ObservableResultSource<T> by delegate {

    override fun resumeWith(result: Any?) {
        // When debug assertions are enabled, the owner slot must still hold firstSentinel on
        // entry, or an AssertionError is thrown.
        if (DebugFlags.assertionsEnabled() &&
            OwnedMutex.ownerUpdater.get(contextElement) !== firstSentinel
        ) {
            throw AssertionError()
        }
        OwnedMutex.ownerUpdater.set(contextElement, savedValue)
        delegate.resumeWith(result)
    }

    override fun compareAndSetState(expect: Any?, update: Any?): Boolean {
        if (DebugFlags.assertionsEnabled() &&
            OwnedMutex.ownerUpdater.get(contextElement) !== firstSentinel
        ) {
            throw AssertionError()
        }
        return delegate.compareAndSetState(expect, update).also {
            // The owner is written only when the swap succeeded, so a failed compareAndSetState
            // leaves the slot untouched.
            if (it) OwnedMutex.ownerUpdater.set(contextElement, savedValue)
        }
    }
}
