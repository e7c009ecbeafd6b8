/*
 * Predicate that holds when a rate's currency equals the expected currency, with null matching
 * null.
 */
package app.ui

internal class SameValueFilter(private val expectedCurrency: String?) :
        Function1<CurrencyRate, Boolean> {
    override fun invoke(rate: CurrencyRate): Boolean {
        return rate.currency == expectedCurrency
    }
}
