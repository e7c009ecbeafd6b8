package app.ui;

/** Answer of the top-up operator list request (written from its callers). */
public interface ResultData {
    void onSuccess(JsonModel response);

    void onError(Throwable throwable);
}
