/*
 * Result listener for a transfer view model. On success it publishes a result, and on error it
 * passes the throwable to handleError. Both paths turn off the loading flag and release
 * submitGuard, so another submission can go ahead.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

class TransferResultCallback3 implements ItemPickListener {
    final TransferViewModel3 outer;

    TransferResultCallback3(final TransferViewModel3 outer) {
        this.outer = outer;
    }
    @Override
    public void onItemPicked(TransferRequest response) {
        outer.loading.setValue(false);
        // The result pairs the current transferData value with the returned response.
        outer.transferResult.setValue(new TransferResult(outer.transferData.getValue(), response));
        outer.submitGuard.release();
    }

    @Override
    public void onError(Throwable throwable) {
        outer.loading.setValue(false);
        // The guard is released after the error is handled, as in the success path.
        outer.handleError(throwable);
        outer.submitGuard.release();
    }
}
