package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Emits the response of a call that is enqueued (sent on OkHttp's threads) on subscription;
 * disposing cancels the call. The asynchronous counterpart of {@link CloningObservable}.
 */
final class AsyncCloningObservable<T> extends Observable<ApiResponse<T>> {
    private final HttpCall<T> source;

    AsyncCloningObservable(HttpCall<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super ApiResponse<T>> observer) {
        HttpCall<T> call = source.clone();
        EnqueuedCallback<T> callback = new EnqueuedCallback<>(call, observer);
        observer.onSubscribe(callback);
        if (!callback.isDisposed()) {
            call.enqueue(callback);
        }
    }

    private static final class EnqueuedCallback<T> implements Disposable, ApiCallback<T> {
        private final HttpCall<?> call;
        private final Observer<? super ApiResponse<T>> observer;
        private volatile boolean disposed;
        private boolean terminated;

        EnqueuedCallback(HttpCall<?> call, Observer<? super ApiResponse<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(HttpCall<T> call, ApiResponse<T> response) {
            if (disposed) {
                return;
            }
            try {
                observer.onNext(response);
                if (!disposed) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onFailure(HttpCall<T> call, Throwable t) {
            if (call.isCanceled()) {
                return;
            }
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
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
    }
}
