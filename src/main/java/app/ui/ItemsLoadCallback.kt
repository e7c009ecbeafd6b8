/*
 * Receives account lists for the view model and hides the progress indicator on both success and
 * error.
 */
package app.ui

internal class ItemsLoadCallback(
    private val owner: BakongTransferViewModel6
) : ItemChangeListener {

    override fun onItemsChanged(favoriteAccounts: List<FavoriteAccountBean>?, payment: List<FavoriteAccountBean>?) {
        owner.isShowProgress.value = false
        // Cleared first, so each delivery replaces the list rather than appending; null inputs add
        // nothing.
        BakongTransferViewModel6.getAccounts(owner).clear()
        BakongTransferViewModel6.getAccounts(owner).addAll(favoriteAccounts ?: emptyList())
        BakongTransferViewModel6.getAccounts(owner).addAll(payment ?: emptyList())
    }

    override fun onError(throwable: Throwable) {
        owner.isShowProgress.value = false
        owner.isShowErrorDialog.value = true
    }
}
