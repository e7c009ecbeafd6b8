/*
 * Callback interface for reporting a failure as a Throwable.
 */
package app.ui;

public interface ErrorCallback2 {
    void onError(Throwable error);
}
