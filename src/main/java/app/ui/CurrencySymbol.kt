package app.ui

/** A unique marker object, told apart by identity; [symbol] names it in its text. */
class CurrencySymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
