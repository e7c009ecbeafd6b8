/*
 * Predicate accepting a CurrencyRate whose currency equals the given name exactly.
 */
package app.ui

internal class NameMatcher(private val expectedName: String) : (CurrencyRate) -> Boolean {
    override fun invoke(rate: CurrencyRate): Boolean {
        return rate.currency == expectedName
    }
}
