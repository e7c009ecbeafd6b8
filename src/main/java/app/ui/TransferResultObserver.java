package app.ui;

import androidx.lifecycle.Observer;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

class TransferResultObserver implements Observer<TransferResult> {
    final TransferConfirmFragment owner;

    TransferResultObserver(final TransferConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(TransferResult transferResult) {
        if (transferResult != null) {
            ((TransferConfirmViewModel) owner.viewModel).transferResult.setValue(null);
            owner.presenter.onTransferResult(transferResult);
        }
    }
}
