/*
 * When the observed Boolean turns true, resets the owner's view-model completed flag to false and
 * then has the owner show its add-favorite failure.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver4 implements Observer<Boolean> {
    final TransferResultFragment2 owner;

    DialogVisibilityObserver4(TransferResultFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            owner.viewModel.completed.setValue(false);
            owner.showAddFavoriteFailure();
        }
    }
}
