/*
 * Receives the result of an exchange-rate load and writes it into the view model's observable
 * fields. The progress flag is cleared on both the success path and the error path.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

class ExchangeRatesListener(exchangeRatesViewModel: ExchangeRatesViewModel) : ExchangeRatesCallback2 {
    val viewModel: ExchangeRatesViewModel = exchangeRatesViewModel

    override fun onRatesLoaded(exchangeRatesResponse: ExchangeRatesResponse?) {
        if (exchangeRatesResponse != null) {
            viewModel.getIsShowProgress().value = false
            viewModel.loading.value = false
            viewModel.exchangeRates.value = exchangeRatesResponse
            // The assertion holds because exchangeRates was given the non-null response on the
            // line above.
            viewModel.keyword.value = viewModel.exchangeRates.value!!.getLastUpdateDT()
            viewModel.buildRateItems(viewModel.exchangeRates)
        } else if (exchangeRatesResponse == null) {
            // A null response goes down the same path as a failure.
            onError(Exception())
        }
    }

    override fun onError(throwable: Throwable) {
        viewModel.getIsShowProgress().value = false
        viewModel.loading.value = true
    }
}
