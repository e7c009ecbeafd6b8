package app.ui;

/** The host of a transfer-type page (TransferTypeFragment): the page's account choice, its button state and retry. */
public interface DataCallback2 {
    void setRefreshing(boolean canClick);

    void onItemSelected(FavoriteAccountBean favoriteAccount);

    void onRetry();
}
