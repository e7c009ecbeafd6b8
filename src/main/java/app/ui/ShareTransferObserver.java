/*
 * LiveData observer for ResultDialogFragment. When the share flag is true and the fragment's
 * rootView exists, it sets the view model's isEnabled to false and saves rootView as an image
 * through ScreenshotUtils.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ShareTransferObserver implements Observer<Boolean> {
    final /* synthetic */ ResultDialogFragment owner;

    ShareTransferObserver(final ResultDialogFragment this$0) {
        this.owner = this$0;
    }

    public void onChanged(final Boolean shareTransfer) {
        // A false flag, or a view that has not been created or has been dropped, does nothing.
        if (shareTransfer && this.owner.rootView != null) {
            // isEnabled is switched off before the image is saved.
            this.owner.viewModel.isEnabled.setValue(false);
            ScreenshotUtils.saveViewAsImage(this.owner.getContext(), this.owner.rootView);
        }
    }
}
