/*
 * Fast-payment listener for TransferViewModel4. On success it passes the data to the frame view
 * model, then refreshes the view and hides the progress bar. On error it only hides the progress
 * bar.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

class TransferResultCallback implements FastPaymentListener {
    final TransferViewModel4 host;

    TransferResultCallback(final TransferViewModel4 host) {
        this.host = host;
    }

    @Override
    public void onFastPaymentResult(FastPaymentData fastPaymentData) {
        // The data is handed over before refreshView, so the refresh can show the new transfer.
        host.getFrameViewModel().fastPaymentTransfer(fastPaymentData);
        TransferViewModel4.getNavigator(host).refreshView();
        TransferViewModel4.getNavigator(host).hideProgressbar();
    }

    @Override
    public void onError(Throwable error) {
        // No error details are forwarded; the only visible change is that the progress bar is
        // hidden.
        TransferViewModel4.getNavigator(host).hideProgressbar();
    }
}
