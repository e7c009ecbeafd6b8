package app.ui

internal class GroupNameFilter(private val name: String) : Function1<NamedItem, Boolean> {
    override fun invoke(it: NamedItem): Boolean {
        return it.currency == this.name
    }
}
