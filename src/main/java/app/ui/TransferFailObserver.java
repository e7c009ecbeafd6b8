/*
 * Forwards each non-null failed-transfer result to the fragment's listener, after first clearing
 * the view model's failResult.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult;

class TransferFailObserver implements Observer<FailTransferResult> {
    final ObservingFragment outer;

    TransferFailObserver(final ObservingFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onChanged(FailTransferResult failTransferResult) {
        if (failTransferResult != null) {
            // Clearing first means a value delivered again, such as to a new observer, hits the
            // null check and is not reported twice.
            outer.viewModel.failResult.setValue(null);
            outer.listener.onTransferFailed(failTransferResult);
        }
    }
}
