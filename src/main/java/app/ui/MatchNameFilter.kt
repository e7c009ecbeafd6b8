package app.ui

/**
 * A filter that matches elements based on a specific name.
 *
 * @constructor Creates an instance of [MatchNameFilter] with the specified name to match.
 * @param name The name to match against the `currency` property of [CurrencyRate] instances.
 */
internal class MatchNameFilter(private val name: String) : (CurrencyRate) -> Boolean {

    /**
     * Checks if the `currency` property of the given [CurrencyRate] instance matches the specified name.
     *
     * @param item The [CurrencyRate] instance to check.
     * @return `true` if the `currency` property of the item matches the name; `false` otherwise.
     */
    override fun invoke(item: CurrencyRate): Boolean {
        return item.currency == name
    }
}
