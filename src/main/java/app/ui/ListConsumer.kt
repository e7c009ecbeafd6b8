/*
 * Opens the account picker on the host fragment with the received favorites list, an empty full
 * list, the current transfer type and the view model's search text as currency. A null list does
 * nothing.
 */
package app.ui

internal class ListConsumer(
    private val host: BakongTransferFragment3,
) : (List<FavoriteAccountBean>?) -> Unit {
    override fun invoke(list: List<FavoriteAccountBean>?) = onListReceived(list)

    fun onListReceived(list: List<FavoriteAccountBean>?) {
        list?.let { favorites ->
            BakongTransferFragment3.openAccountPicker(
                fragment = host,
                type = TransferType.instance.type,
                currency = (BakongTransferFragment3.getBaseViewModel(host) as WalletTransferViewModel)
                    .searchText.value,
                list = favorites,
                allList = emptyList(),
            )
        }
    }
}
