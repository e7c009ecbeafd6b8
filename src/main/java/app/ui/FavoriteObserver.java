/*
 * Reacts to a Boolean change: on true, it clears the fragment's view-model verification flag and
 * passes the fragment's transfer result to the listener as a transfer error.
 */
package app.ui;

import androidx.lifecycle.Observer;

class FavoriteObserver implements Observer<Boolean> {

    final TransferUploadFragment fragment;

    FavoriteObserver(final TransferUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean addToFavorite) {
        if (addToFavorite) {
            fragment.viewModel.isVerified.setValue(false);
            fragment.listener.showTransferError(TransferUploadFragment.getTransferResult(fragment));
        }
    }
}
