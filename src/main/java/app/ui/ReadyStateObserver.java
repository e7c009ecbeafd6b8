/*
 * Watches a Boolean readiness flag and, when it is true and the owner's view model holds a
 * non-empty bankCodes list, passes those codes to TransferFragment6.dispatchBankCodes and clears
 * isRefreshing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ReadyStateObserver implements Observer<Boolean> {

    final TransferFragment6 owner;

    ReadyStateObserver(final TransferFragment6 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean uiReady) {
        if (owner.viewModel.bankCodes.getValue() != null && !owner.viewModel.bankCodes.getValue().isEmpty() && uiReady) {
            TransferFragment6.dispatchBankCodes(owner, (owner.viewModel.bankCodes.getValue()));
            owner.viewModel.isRefreshing.setValue(false);
        }
    }
}
