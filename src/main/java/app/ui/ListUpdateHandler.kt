/*
 * Applies a new currency list to a TransferFragment5. The account view model stores the list, the
 * first entry becomes the selected currency, the amount editor gets the choices, the amount is
 * cleared, and limits are rechecked.
 */
package app.ui

internal class ListUpdateHandler(
    private val viewModel: TransferFragment5
) : (List<String>) -> Unit {

    override fun invoke(items: List<String>) {
        onItemsChanged(items)
    }

    fun onItemsChanged(items: List<String>) {
        // An empty list changes nothing, which also keeps first() from throwing.
        if (items.isNotEmpty()) {

            TransferFragment5.getAccountViewModel(viewModel)?.apply {
                currencies = items
            }

            TransferFragment5.getTransferViewModel(viewModel)?.apply {
                selectedCurrency?.set(items.first())
            }

            TransferFragment5.getBinding(viewModel).amountEditor.setCurrencies(items)

            TransferFragment5.getAccountViewModel(viewModel)?.apply {
                amount?.set("")
            }

            // This runs after the amount reset, so limits are checked against the cleared amount.
            TransferFragment5.getAccountViewModel(viewModel)?.checkTransferLimits()
        }
    }
}
