/*
 * LiveData observer that shows each unknown-transfer result once: it clears the value in the view
 * model before navigating, so a later re-observation does not repeat it.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult;

class UnknownTransferObserver implements Observer<UnknownTransferResult> {
     final ObservingFragment  root;

    UnknownTransferObserver(final ObservingFragment root) {
        this.root = root;
    }

    @Override
    public void onChanged(UnknownTransferResult unknownTransferResult) {
        if (unknownTransferResult != null) {
            // Setting null on the LiveData notifies observers again with null, and the null check
            // above ignores that notification.
            root.viewModel.unknownResult.setValue(null);
            root.navigator.showUnknownTransferResult(unknownTransferResult);
        }
    }
}
