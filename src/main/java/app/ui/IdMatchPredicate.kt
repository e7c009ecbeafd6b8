/*
 * Matches a CurrencyRate whose currency equals the given acctType string.
 */
package app.ui

internal class IdMatchPredicate(private val acctType: String) : (CurrencyRate) -> Boolean {
    override fun invoke(it: CurrencyRate): Boolean = acctType == it.currency
}
