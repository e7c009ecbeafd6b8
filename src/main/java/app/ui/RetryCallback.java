/*
 * Extends ErrorCallback2 with onRetry, a no-argument retry hook.
 */
package app.ui;

public interface RetryCallback extends ErrorCallback2 {
    void onRetry();
}
