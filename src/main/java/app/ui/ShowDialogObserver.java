/*
 * Opens the maintenance dialog screen for ViewModelFragment when the flag turns true, using the
 * remote dialog title and message.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ShowDialogObserver implements Observer<Boolean> {
    final ViewModelFragment owner;

    ShowDialogObserver(final ViewModelFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean showDialog) {
        if (showDialog) {
            // The flag is cleared before the screen opens, so a redelivery of the value sees false
            // and does not open the dialog a second time.
            owner.viewModel.getIsShowMaintainDialog().setValue(false);

            owner.openScreenB(owner.viewModel.getDialogTitleWithRemote(),
                    owner.viewModel.getDialogMessageWithRemote());
        }
    }
}
