/*
 * Passes a non-null selected FavoriteAccountBean to the fragment's parent callback after resetting
 * viewModel.result to null; nothing happens when there is no parent callback.
 */
package app.ui;

import androidx.lifecycle.Observer;

class FavoriteAccountObserver5 implements Observer<FavoriteAccountBean> {
    final BaseViewModelFragment2 owner;

    FavoriteAccountObserver5(final BaseViewModelFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(FavoriteAccountBean favoriteAccountBean) {
        if (null == owner.parentCallback) {
            return;
        }
        if (null != favoriteAccountBean) {
            owner.viewModel.result.setValue(null);
            owner.parentCallback.onItemSelected(favoriteAccountBean);
        }
    }
}
