/*
 * Adapts an HttpCall callback into an RxJava Observer that receives one ApiResponse. A response is
 * passed on as onNext followed by onComplete, a failure as onError, and dispose cancels the
 * underlying call. The volatile disposed flag and the responded flag decide which terminal signal
 * may still be sent, so an exception thrown by the downstream after onComplete goes to
 * RxJavaPlugins instead of producing a second terminal event.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class CallObserver<T> implements Disposable, ApiCallback<T> {
    private final HttpCall<?> call;
    private final Observer<? super ApiResponse<T>> callback;
    private volatile boolean disposed;
    boolean responded = false;

    CallObserver(HttpCall<?> call, Observer<? super ApiResponse<T>> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        disposed = true;
        call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void onFailure(HttpCall<T> call, Throwable t) {
        // A failure on a call that was cancelled, for example by dispose, is dropped, so a
        // disposed observer receives no error.
        if (call.isCanceled()) return;

        try {
            callback.onError(t);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(t, inner));
        }
    }

    @Override
    public void onResponse(HttpCall<T> call, ApiResponse<T> response) {
        if (disposed) return;

        try {
            callback.onNext(response);

            // The downstream may dispose from inside onNext; in that case onComplete is skipped.
            if (!disposed) {
                responded = true;
                callback.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // Once onComplete has run, the observer is finished, so a later exception can only be
            // reported globally.
            if (responded) {
                RxJavaPlugins.onError(t);
            } else if (!disposed) {
                try {
                    callback.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

    }
}
