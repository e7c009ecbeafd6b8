/*
 * Wraps an HttpCall as an RxJava Observable. For each subscriber it clones the call, runs it
 * synchronously on the subscribing thread, and emits the single response followed by completion,
 * or an error.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class CloningObservable<T> extends Observable<ApiResponse<T>> {
    private final HttpCall<T> source;

    CloningObservable(HttpCall<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super ApiResponse<T>> observer) {
        // Each subscription executes its own clone, so source itself is never executed here.
        HttpCall<T> call = source.clone();
        CancelableDisposable disposable = new CancelableDisposable(call);
        observer.onSubscribe(disposable);
        // Disposal is checked before and after execute, so a result nobody still wants is dropped.
        if (disposable.isDisposed()) {
            // The cancellation was called before request and observer.onSubscribe
            return;
        }

        boolean terminated = false;
        try {
            ApiResponse<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete, so an exception thrown by onComplete goes to
                // RxJavaPlugins rather than triggering a second terminal onError.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            // throwIfFatal rethrows fatal JVM errors such as VirtualMachineError instead of
            // delivering them.
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable innerThrowable) {
                    Exceptions.throwIfFatal(innerThrowable);
                    // If onError itself throws, both failures are reported together as one
                    // CompositeException.
                    RxJavaPlugins.onError(new CompositeException(t, innerThrowable));
                }
            }
        }
    }
}
