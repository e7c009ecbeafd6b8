/*
 * Watches a list of favorite accounts and hands a non-empty list, together with the owning
 * fragment, to the fragment's static openFavoriteDialog helper.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

class AccountsObserver implements Observer<List<FavoriteAccountBean>> {

    final ListSelectionFragment owner;

    AccountsObserver(final ListSelectionFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(List<FavoriteAccountBean> favoriteAccounts) {
        // A null or empty list opens nothing, so the helper runs only when there is at least one
        // favorite.
        if(favoriteAccounts != null && favoriteAccounts.size() > 0) {
            ListSelectionFragment.openFavoriteDialog(owner, favoriteAccounts);
        }
    }
}
