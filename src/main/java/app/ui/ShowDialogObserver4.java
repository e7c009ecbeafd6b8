/*
 * Watches a LiveData flag. On true, it first resets the flag to false, so the same value does not
 * open the screen again, then goes to the language screen with the remote dialog title and
 * message.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ShowDialogObserver4 implements Observer<Boolean> {
    final ViewModelFragment owner;

    ShowDialogObserver4(final ViewModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            this.owner.viewModel.getIsGotoLanguageActivityAndShowNeedUpdateDialog().setValue(false);
            this.owner.gotoLanguageActivityAndShowNeedUpdateDialog(this.owner.viewModel.getDialogTitleWithRemote(), this.owner.viewModel.getDialogMessageWithRemote());
        }
    }
}
