/*
 * Callback with one hook that takes no arguments and returns nothing.
 */
package app.ui;

public interface ConfirmListener {
    void onConfirmed();
}
