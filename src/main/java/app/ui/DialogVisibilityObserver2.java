/*
 * LiveData observer that sets the owning fragment's viewModel.isEmpty to false when it receives
 * true; a false value changes nothing, and a null value throws on unboxing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver2 implements Observer<Boolean> {

    private final TransferTypeFragment owner;

    DialogVisibilityObserver2(final TransferTypeFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            owner.viewModel.isEmpty.setValue(false);
        }
    }
}
