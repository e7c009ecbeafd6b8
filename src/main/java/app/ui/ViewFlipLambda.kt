/*
 * Shows a new exchange rate by binding it into the switcher's hidden next view, then flipping to
 * that view. Null rates are ignored.
 */
package app.ui

internal class ViewFlipLambda(private val host: ExchangeRateFragment) : Function1<CurrencyRate?, Unit> {
  override fun invoke(currencyRate: CurrencyRate?) {
    if (currencyRate != null) {
      val viewSwitcher = host.binding!!.switcherExchangeRate.nextView
      host.bindRate(viewSwitcher, currencyRate)
      host.binding!!.switcherExchangeRate.showNext()
    }
  }
}
