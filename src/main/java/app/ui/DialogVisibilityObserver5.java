/*
 * When the observed flag becomes true, this clears the owner view model's isError and then shows
 * the favorite success dialog. A false value does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver5 implements Observer<Boolean> {
    final TransferTypeFragment owner;

    DialogVisibilityObserver5(final TransferTypeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            owner.viewModel.isError.setValue(false);
            owner.showFavoriteSuccessDialog();
        }
    }
}
