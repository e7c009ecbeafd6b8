package app.ui;

// Hands a loaded composition on to a CompositionLoadListener2 unless the load was cancelled first.
@Deprecated
final class CompositionResultListener implements ResultCallback20<Composition>, Cancellable2 {
    private final CompositionLoadListener2 listener;
    private boolean cancelled;

    CompositionResultListener(CompositionLoadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Composition composition) {
        if (!cancelled) {
            listener.onCompositionLoaded(composition);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
