/*
 * Rx mapper that ignores the incoming request code and always returns the owner's exchangeRates
 * source.
 */
package app.ui

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class SourceMapper7(private val owner: ExchangeRatesFetcher): Function<Int, ObservableSource<out String>> {
  override fun apply(requestCode: Int): ObservableSource<out String> = owner.exchangeRates
}
