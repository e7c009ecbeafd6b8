/*
 * Observable that subscribes to an ApiResponse stream and hands each subscriber values through
 * ResultObserver2.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class UnwrappingObservable<T> extends Observable<T> {
    private final Observable<ApiResponse<T>> source;

    UnwrappingObservable(Observable<ApiResponse<T>> observable) {
        this.source = observable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscribe creates a new wrapper and a new subscription to source. Nothing happens
        // until then.
        source.subscribe(new ResultObserver2<>(observer));
    }
}
