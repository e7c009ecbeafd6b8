package app.ui

internal class ListUpdateHandler(
    private val viewModel: ClickTarget4
) : (List<String>) -> Unit {

    override fun invoke(items: List<String>) {
        onItemsChanged(items)
    }

    fun onItemsChanged(items: List<String>) {
        if (items.isNotEmpty()) {

            ClickTarget4.getAccountViewModel(viewModel)?.apply {
                currencies = items
            }

            ClickTarget4.getTransferViewModel(viewModel)?.apply {
                selectedCurrency?.set(items.first())
            }

            ClickTarget4.getBinding(viewModel).adapter.setItems(items)

            ClickTarget4.getAccountViewModel(viewModel)?.apply {
                amount?.set("")
            }

            ClickTarget4.getAccountViewModel(viewModel)?.checkTransferLimits()
        }
    }
}
