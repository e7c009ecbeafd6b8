/*
 * Disposable wrapper over an HTTP call: disposing sets the flag and cancels the call, and the flag
 * is volatile so other threads see it.
 */
package app.ui;

import io.reactivex.rxjava3.disposables.Disposable;

final class CancelableDisposable implements Disposable {
    private final HttpCall<?> source;
    private volatile boolean disposed;

    CancelableDisposable(HttpCall<?> source) {
        this.source = source;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.source.cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
