/*
 * Callback that delivers a single int result.
 */
package app.ui;

public interface IntResultListener {
    void onResult(int value);
}
