/*
 * A list item pairing a currency with a name, equal when both match.
 */
package app.ui

data class NamedCurrency(val currency: String, val name: String) : ListItem2()
