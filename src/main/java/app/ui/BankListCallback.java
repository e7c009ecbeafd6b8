/*
 * Receives the outcome of a bank list load for a FavoriteAccountViewModel. On success it stops the
 * progress indicator and publishes the local and international lists. On error it only stops the
 * progress indicator, and the lists keep their previous values.
 */
package app.ui;

import java.util.List;

class BankListCallback implements ItemChangeListener {

    final FavoriteAccountViewModel outer;

    BankListCallback(final FavoriteAccountViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void onItemsChanged(List<FavoriteAccountBean> localList, List<FavoriteAccountBean> internationalList) {
        this.outer.getIsShowProgress().setValue(false);
        this.outer.primaryAccounts.setValue(localList);
        this.outer.secondaryAccounts.setValue(internationalList);
    }

    @Override
    public void onError(Throwable e) {
        this.outer.getIsShowProgress().setValue(false);
    }
}
