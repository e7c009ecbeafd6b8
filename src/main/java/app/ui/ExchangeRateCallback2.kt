/*
 * Pushes exchange-rate results into the view model's marketingItems1, using an empty list for a
 * null response, missing data or any error.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

class ExchangeRateCallback2 internal constructor(private val viewModel: MarketingViewModel) : ExchangeRatesCallback2 {

    override fun onRatesLoaded(response: ExchangeRatesResponse?) {
        viewModel.marketingItems1.value = response?.exchangeRateDatas ?: emptyList()
    }
    override fun onError(e: Throwable) {
        // An error clears any rates shown earlier instead of keeping them.
        viewModel.marketingItems1.value = emptyList()
    }
}
