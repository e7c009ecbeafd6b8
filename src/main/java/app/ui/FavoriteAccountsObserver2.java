/*
 * Passes each updated favorite-account list from LiveData to the fragment, but only while the view
 * model's pageSize holds exactly 1000.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class FavoriteAccountsObserver2 implements Observer<List<FavoriteAccountBean>> {
    final FavoriteAccountFragment this$0;

    FavoriteAccountsObserver2(FavoriteAccountFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onChanged(List<FavoriteAccountBean> it) {
        // getValue is read twice; the null check keeps the second read from failing when it is
        // unboxed.
        if (this.this$0.viewModel.pageSize.getValue() != null && this.this$0.viewModel.pageSize.getValue().intValue() == 1000) {
            FavoriteAccountFragment.deliverFavoriteAccounts(this.this$0, it);
        }
    }
}
