/*
 * Finds a CurrencyUtils entry by type name, falling back to DEFAULT when none matches, or
 * delegates a lookup by currency.
 */
package app.ui

object TypeLookup {
    fun findByName(s: String): CurrencyUtils {
        return CurrencyUtils.all().find { it.typeName() == s } ?: CurrencyUtils.DEFAULT
    }

    fun forCurrency(s: String?): CurrencyUtils = CurrencyUtils.forCurrency(s)
}
