/*
 * Callback interface delivering one TransferType2 result to its implementer.
 */
package app.ui;

public interface ListenerCallback {
    void onResult(final TransferType2 transferType);
}
