package app.ui;

public interface Subscribable<T> {
    void subscribe(ResultObserver<? super T> observer);
}
