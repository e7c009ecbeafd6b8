/*
 * Callback for acting on one transfer summary item, which also inherits the error callbacks of
 * ErrorCallback2.
 */
package app.ui;

public interface ActionListener extends ErrorCallback2 {
    void onItemAction(TransferSummary item);
}
