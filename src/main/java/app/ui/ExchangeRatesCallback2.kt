/*
 * Error callback that also receives loaded exchange rates, which may be null.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse

interface ExchangeRatesCallback2 : ErrorCallback2 {
    fun onRatesLoaded(response: ExchangeRatesResponse?)
}
