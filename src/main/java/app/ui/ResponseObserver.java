/*
 * LiveData observer on BankPickerFragment: when a listener exists and the summary is non-null, it
 * clears the selected option, converts fee, actual transfer amount and total payment to Double,
 * and hands them with the current transfer data to submitLocal.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ResponseObserver implements Observer<TransferSummary> {
    final BankPickerFragment owner;

    ResponseObserver(final BankPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(TransferSummary summary) {
        if (owner.listener != null && summary != null) {
            owner.viewModel.selectedOption.setValue(null);
            Double fee = summary.getFee().doubleValue();
            Double amount = summary.getActualTransferAmount().doubleValue();
            Double totalPayment = summary.getTotallyYouPay().doubleValue();
            owner.listener.submitLocal(owner.viewModel.transferData.getValue(), fee, amount, totalPayment);
        }
    }
}
