/*
 * LiveData observer on a FeePaymentFragment: true clears the view model's submitted flag and opens
 * the fee dialog; false does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver3 implements Observer<Boolean> {

    final FeePaymentFragment owner;

    DialogVisibilityObserver3(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            owner.viewModel.submitted.setValue(false);
            FeePaymentFragment.showFeeDialogFor(owner);
        }
    }
}
