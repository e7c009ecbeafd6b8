package app.ui

internal class StringMatchPredicate(private val key: String) : (CurrencyRate) -> Boolean {
    override fun invoke(rate: CurrencyRate): Boolean {
        return rate.currency == key
    }
}
