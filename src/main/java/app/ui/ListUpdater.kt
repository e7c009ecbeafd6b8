package app.ui

internal class ListUpdater(private val screen: ExchangeRatesFragment) : (ArrayList<ExchangeRateItemViewModel>) -> Unit {
    override fun invoke(items: ArrayList<ExchangeRateItemViewModel>) {
        // Update the exchange list adapter with the new exchange rate items
        val adapter = ExchangeRatesFragment.getAdapter(screen)!!
        adapter.setItems(items)

        ExchangeRatesFragment.stopRefreshing(screen)
    }
}
