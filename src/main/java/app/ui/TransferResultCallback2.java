/*
 * Finishes a transfer submission on the transfer view model. Either outcome clears loading and
 * releases the submit guard. On success it publishes a result that pairs the current transfer data
 * with the returned transaction.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

class TransferResultCallback2 implements DispatchListener {
    final TransferViewModel3 host;

    TransferResultCallback2(final TransferViewModel3 host) {
        this.host = host;
    }

    @Override
    public void onTransactionReady(TransferTransaction transaction) {
        host.loading.setValue(false);
        host.transferResult.setValue(new TransferResult(host.transferData.getValue(), transaction));
        host.submitGuard.release();
    }

    @Override
    public void onError(Throwable throwable) {
        host.loading.setValue(false);
        host.handleError(throwable);
        host.submitGuard.release();
    }
}
