package app.ui;

/** Hears the answer of one request, or its error. */
public interface ResultCallback6<T> extends ErrorCallback2 {
    void onResultReceived(T result);
}
