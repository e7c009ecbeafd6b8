/*
 * Closes the owning fragment when the network-error flag turns true, after resetting the flag to
 * false.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver6 implements Observer<Boolean> {
    final ViewModelFragment owner;

    DialogVisibilityObserver6(final ViewModelFragment outer) {
        this.owner = outer;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        // A null value throws NullPointerException on unboxing.
        if (showDialog) {
            owner.viewModel.getIsShowNetworkError().setValue(false);
            owner.closeScreen();
        }
    }
}
