package app.ui

internal class NameMatchPredicate(
    private val expectedName: String
) : (CurrencyRate) -> Boolean {

    override fun invoke(rate: CurrencyRate): Boolean =
        rate.currency == expectedName
}
