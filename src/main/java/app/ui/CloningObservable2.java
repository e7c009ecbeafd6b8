/*
 * Wraps an HttpCall as an RxJava Observable of ApiResponse values. Each subscription clones the
 * source call, hands the subscriber a CallObserver it can dispose, and enqueues the clone only if
 * the subscriber has not already disposed it.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class CloningObservable2<T> extends Observable<ApiResponse<T>> {

    private final HttpCall<T> source;

    CloningObservable2(HttpCall<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super ApiResponse<T>> observer) {

        // Each subscriber works on its own copy, so the stored source is never enqueued itself and
        // can back any number of subscriptions.
        HttpCall<T> call = source.clone();

        CallObserver<T> callObserver =
                new CallObserver<>(call, observer);

        // The observer is told about the subscription before the call is enqueued, so it gets a
        // chance to dispose first.
        observer.onSubscribe(callObserver);

        //if callObserver already disposed
        //we don't want to enqueue the call

        if (!callObserver.isDisposed()) {
            call.enqueue(callObserver);
        }

    }
}
