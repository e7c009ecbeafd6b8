/*
 * Feeds loaded favorite accounts into a FavoriteAccountViewModel and hides its progress indicator
 * on both success and error.
 */
package app.ui;

import java.util.List;

class TransferLoadCallback implements ItemChangeListener {
  TransferLoadCallback(final FavoriteAccountViewModel outer) {
    this.outer = outer;
  }

  @Override
  public void onItemsChanged(
      List<FavoriteAccountBean> localList, List<FavoriteAccountBean> internationalList) {
    outer.getIsShowProgress().setValue(false);
    // A successful load resets the page index to 1; an error leaves the lists and the page index
    // untouched.
    outer.pageIndex.setValue(1);
    outer.primaryAccounts.setValue(localList);
    outer.secondaryAccounts.setValue(internationalList);
  }

  @Override
  public void onError(Throwable t) {
    outer.getIsShowProgress().setValue(false);
  }

  final FavoriteAccountViewModel outer;
}
