/*
 * Observes a form-changed flag and tells the owning fragment to refresh its result.
 */
package app.ui;

import androidx.lifecycle.Observer;

class FormChangeObserver implements Observer<Boolean> {
    final AccountTransferFragment owner;

    FormChangeObserver(final AccountTransferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean changed) {
        // Clearing the flag first means each true value triggers notifyResultChanged only once.
        if (changed) {
            owner.viewModel.formChanged.setValue(false);
            owner.notifyResultChanged();
        }
    }
}
