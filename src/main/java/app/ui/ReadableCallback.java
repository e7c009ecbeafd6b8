package app.ui;

/** Receives the accounts answer (balances and agreements) of ApiClient's request, or its error. */
public interface ReadableCallback extends ErrorCallback2 {
    void onSuccess(AccountsResponse response);
}
