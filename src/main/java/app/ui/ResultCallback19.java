package app.ui;

/** Hears the outcome of a request whose answer the caller takes as a plain object. */
public interface ResultCallback19 extends ErrorCallback2 {
    void onSuccess(Object response);
}
