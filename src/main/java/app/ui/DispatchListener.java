/*
 * An error callback that is also told when a transfer transaction is ready.
 */
package app.ui;

public interface DispatchListener extends ErrorCallback2 {

    void onTransactionReady(TransferTransaction transaction);

}
