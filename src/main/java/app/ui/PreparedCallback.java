/*
 * Callback with two outcomes: onPrepared on success, or onError carrying the failure's cause.
 */
package app.ui;

public interface PreparedCallback {
    void onPrepared();
    void onError(Throwable e);
}
