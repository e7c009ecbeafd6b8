/*
 * Callback interface that receives a single ExchangeRatesCallback2 result through onResult.
 */
package app.ui

interface ResultListener6 {
    fun onResult(result: ExchangeRatesCallback2)
}
