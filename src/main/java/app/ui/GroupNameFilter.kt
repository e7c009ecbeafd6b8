/*
 * Keeps only items whose currency equals the given name, case-sensitively.
 */
package app.ui

internal class GroupNameFilter(private val name: String) : Function1<NamedCurrency, Boolean> {
    override fun invoke(it: NamedCurrency): Boolean {
        return it.currency == this.name
    }
}
