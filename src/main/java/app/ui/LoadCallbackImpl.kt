/*
 * Applies the outcome of a load to a WalletTransferViewModel. Both outcomes hide the progress
 * indicator, and an error also raises the error-dialog flag.
 */
package app.ui

class LoadCallbackImpl internal constructor(private val owner: WalletTransferViewModel): ItemChangeListener{
    override fun onItemsChanged(result: MutableList<FavoriteAccountBean>?, result1: MutableList<FavoriteAccountBean>?) {
        owner.isShowProgress.value = false


        // The list is cleared first, so a repeated callback replaces the entries instead of
        // appending to them. Null lists add nothing, and result entries come before result1
        // entries.
        WalletTransferViewModel.getAccountList(owner).clear()

        WalletTransferViewModel.getAccountList(owner).addAll(result.orEmpty())
        WalletTransferViewModel.getAccountList(owner).addAll(result1.orEmpty())
    }

    override fun onError(th: Throwable?) {
        owner.isShowProgress.value = false
        owner.isShowErrorDialog.value = true
    }
}
