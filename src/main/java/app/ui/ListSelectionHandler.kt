/*
 * Opens the owner's account dialog with a favorite account list, the view model's current account
 * name and an empty second list; a null list is ignored.
 */
package app.ui

internal class ListSelectionHandler(private val owner: BakongTransferFragment2) : (List<FavoriteAccountBean>?) -> Unit{
    override fun invoke(list: List<FavoriteAccountBean>?) {
        this.onListChanged(list)
    }

    fun onListChanged(list: List<FavoriteAccountBean>?) {
        if (list != null) {
            val accountList = list
            owner.showAccountDialog(
                TransferType.accountDialog.typeCode(),
                (owner.viewModel as BakongTransferViewModel6).accountName.value as String?,
                accountList,
                emptyList()
            )
        }
    }
}
