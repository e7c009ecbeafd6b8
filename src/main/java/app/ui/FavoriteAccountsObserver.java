/*
 * LiveData observer that passes favourite-account lists to its FavoriteAccountFragment only in one
 * page-size mode.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class FavoriteAccountsObserver implements Observer<List<FavoriteAccountBean>> {
    final /* synthetic */ FavoriteAccountFragment owner;

    FavoriteAccountsObserver(final FavoriteAccountFragment this$0) {
        this.owner = this$0;
    }

    public void onChanged(final List<FavoriteAccountBean> favoriteAccounts) {
        // Delivers only when the view model's pageSize holds exactly 1001. A null value or any
        // other number drops the update silently.
        if (this.owner.viewModel.pageSize.getValue() != null && this.owner.viewModel.pageSize.getValue().intValue() == 1001) {
            FavoriteAccountFragment.deliverFavoriteAccounts(this.owner, favoriteAccounts);
        }
    }
}
