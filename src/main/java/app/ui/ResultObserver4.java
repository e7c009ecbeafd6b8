/*
 * Callback contract for a stream of T items: a subscription arrives first, then items, then an
 * error or completion.
 */
package app.ui;

public interface ResultObserver4<T> {
    void onSubscribe(Subscription s);
    void onNext(T item);
    void onError(Throwable t);
    void onComplete();
}
