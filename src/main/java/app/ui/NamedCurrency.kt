package app.ui

internal data class NamedCurrency(val currency: String, val name: String) : ListItem2()
