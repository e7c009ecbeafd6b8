package app.ui;

// A source of items that a ResultObserver4 subscribes to (the reactive-streams publisher that
// PublisherAdapter and PublisherAdapter2 bridge to and from java.util.concurrent.Flow).
public interface Observable2<T> {
    void subscribe(ResultObserver4<? super T> observer);
}
