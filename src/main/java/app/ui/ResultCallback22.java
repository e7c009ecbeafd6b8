/*
 * Callback for an interest rollover request: cancel, result with message, or error.
 */
package app.ui;

public interface ResultCallback22 extends Refreshable4 {
    void onCancel();

    void onResult(final InterestRolloverData data, final String message);

    void onError(final String message);
}
