package app.ui;

import androidx.lifecycle.Observer;

// The international form's fee answer: hands the transfer with its fee, actual amount and total to
// the screen's listener (HostActivity.submitInternational), as ResponseObserver does for the local form.
class ConfirmationObserver implements Observer<TransferFeeResponse> {
    final FeePaymentFragment owner;

    ConfirmationObserver(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(TransferFeeResponse response) {
        if (owner.listener != null && response != null) {
            owner.viewModel.confirmation.setValue(null);
            owner.listener.submitInternational(owner.viewModel.transferData.getValue(),
                    response.getFee().doubleValue(), response.getActualTransferAmount().doubleValue(),
                    response.getTotallyYouPay().doubleValue());
        }
    }
}
