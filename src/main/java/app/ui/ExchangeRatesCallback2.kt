package app.ui

import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

interface ExchangeRatesCallback2 : BaseView {
    fun onRatesLoaded(response: ExchangeRatesResponse)
}
