/*
 * Forwards each non-null TransferResult once to TransferConfirmFragment2's listener. The LiveData
 * is cleared to null first, so the null that follows, or a later redelivery, does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

class TransferResultObserver implements Observer<TransferResult> {
    final TransferConfirmFragment2 owner;

    TransferResultObserver(final TransferConfirmFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(TransferResult transferResult) {
        if (transferResult != null) {
            owner.viewModel.transferResult.setValue(null);
            owner.listener.onTransferResult2(transferResult);
        }
    }
}
