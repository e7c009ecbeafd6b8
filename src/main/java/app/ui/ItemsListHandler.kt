/*
 * Reacts to a loaded favourite-account list by showing the transfer dialog for the payee screen's
 * current input.
 */
package app.ui

class ItemsListHandler(private val owner: PayeeFragment) : (List<FavoriteAccount>?) -> Unit {

    override fun invoke(p1: List<FavoriteAccount>?) {
        // A null list is ignored; an empty list still opens the dialog with no favourites.
        p1?.let { accounts ->
            showDialogFor(
                owner = owner,
                transferModel = TransferType.primary.mode(),
                accountNumber = getPresenter(owner).getInputText().value,
                favoriteAccounts = accounts,
                linkedUnregisteredPotentialAccount = emptyList()
            )
        }
    }
}
