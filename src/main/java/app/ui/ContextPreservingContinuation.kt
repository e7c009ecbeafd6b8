package app.ui

private class ContextPreservingContinuation<T>(
    private val contextElement: OnMessageCallback,
    @JvmField val delegate: ObservableResultSource<T>,
    @JvmField val savedValue: Any?
) : ObservableResultSource<T> by delegate {

    override fun resumeWith(result: Any?) {
        if (DebugFlags.assertionsEnabled() &&
            OnMessageCallback.payloadUpdater().get(contextElement) !== Sentinels.firstSentinel()
        ) {
            throw AssertionError()
        }
        OnMessageCallback.payloadUpdater().set(contextElement, savedValue)
        delegate.resumeWith(result)
    }

    override fun compareAndSetState(expect: Any, update: Any): Boolean {
        if (DebugFlags.assertionsEnabled() &&
            OnMessageCallback.payloadUpdater().get(contextElement) !== Sentinels.firstSentinel()
        ) {
            throw AssertionError()
        }
        return delegate.compareAndSetState(expect, update).also {
            if (it) OnMessageCallback.payloadUpdater().set(contextElement, savedValue)
        }
    }
}
