/*
 * Passes the favorite-account list that matches each new view type: 1000 selects the primary list,
 * 1001 the secondary list, and any other value does nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ViewTypeObserver implements Observer<Integer> {
    final FavoriteAccountFragment owner;

    ViewTypeObserver(final FavoriteAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer viewType) {
        // Switching on the Integer unboxes it, so a null view type throws NullPointerException.
        switch (viewType) {
            case 1000:
                FavoriteAccountFragment.deliverFavoriteAccounts(owner, owner.viewModel.primaryAccounts.getValue());
                break;
            case 1001:
                FavoriteAccountFragment.deliverFavoriteAccounts(owner, owner.viewModel.secondaryAccounts.getValue());
            // Case 1001 falls into default, which only breaks, so no further work runs.
            default:
                break;
        }
    }

}
