/*
 * Revalidates the account name each time the watched view loses focus, through the owning
 * fragment's view model.
 */
package app.ui;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final FastPaymentTransferFragment owner;
    FocusLossListener(final FastPaymentTransferFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onFocusChange(
            View view, boolean hasFocus) {
        // Gaining focus does nothing; validation runs only when focus moves away.
        if (!hasFocus) {
            owner.viewModel.updateAccountNameValid();
        }
    }
}
