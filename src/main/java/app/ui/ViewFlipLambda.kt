package app.ui

internal class ViewFlipLambda(private val host: ExchangeRateFragment) : Function1<CurrencyRate?, Unit> {
  override fun invoke(currencyRate: CurrencyRate?) {
    if (currencyRate != null) {
      val viewSwitcher = ExchangeRateFragment.getBinding(host).switcherExchangeRate.nextView
      ExchangeRateFragment.bindRateItem(host, viewSwitcher, currencyRate)
      ExchangeRateFragment.getBinding(host).switcherExchangeRate.showNext()
    }
  }
}
