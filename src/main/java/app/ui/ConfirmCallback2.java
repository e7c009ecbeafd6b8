/*
 * Callback invoked on confirmation with a transfer callback, two strings and an enabled flag.
 */
package app.ui;

public interface ConfirmCallback2 {
    public void onConfirm(TransferCallback4 callback, String text, String detail, boolean enabled);
}
