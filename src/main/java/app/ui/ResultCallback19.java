package app.ui;

// The answer of a Bakong account request (default account, session): its response, or the error it failed with.
public interface ResultCallback19 {
    void onSuccess(Object response);

    void onError(Throwable error);
}
