/*
 * Source of T values that an RxJava 3 Observer subscribes to.
 */
package app.ui;

public interface Subscribable<T> {
    void subscribe(io.reactivex.rxjava3.core.Observer<? super T> observer);
}
