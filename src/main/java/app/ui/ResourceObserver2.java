/*
 * Turns a resource id into the bank name shown by the owner's view model. A null or negative id
 * sets an empty name; any other id is looked up as a string.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ResourceObserver2 implements Observer<Integer> {
    final FeePaymentFragment owner;

    ResourceObserver2(FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer resourceId) {
        // The null check comes first, so the comparison never unboxes null.
        if (resourceId == null || resourceId < 0) {
            owner.viewModel.bankName.setValue("");
        } else {
            owner.viewModel.bankName.setValue(owner.getString(resourceId));
        }
    }
}
