/*
 * Handles a yes/no answer by stopping the ExchangeRatesFragment refresh when the answer is no.
 */
package app.ui

internal class ConfirmCallback(
    val fragment: ExchangeRatesFragment
) : Function1<Boolean, Unit> {
  override fun invoke(confirmed: Boolean): Unit {
    onConfirmed(confirmed)
  }

  fun onConfirmed(confirmed: Boolean) {
    if (!confirmed) {
      ExchangeRatesFragment.stopRefreshing(this.fragment)
    }
  }
}
