/*
 * Callback pairing a typed message notification with an error notification that carries a retry
 * callback.
 */
package app.ui;

public interface ResultCallback4 {
    void notifyResult(String type, String message, ActionCallback3 listener);
    void notifyError(RetryCallback ce);
}
