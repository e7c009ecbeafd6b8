/*
 * When the observed Boolean becomes true, resets the owner's viewModel.isSuccess to false and
 * sends a back press to its content fragment; false does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ClickObserver implements Observer<Boolean> {
    final TransferTypeFragment owner;
    ClickObserver(final TransferTypeFragment outer) { owner = outer; }
    @Override
    public void onChanged(Boolean isClick) {
        if (isClick) {
            owner.viewModel.isSuccess.setValue(false);
            app.ui.TransferTypeFragment.getContentFragment( owner ).handleBackPressed();
        }
    }
}
