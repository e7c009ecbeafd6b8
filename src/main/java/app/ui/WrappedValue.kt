/*
 * Holds a listener, and toString joins a decoded prefix, the listener's text and a closing
 * parenthesis.
 */
package app.ui

class WrappedValue(@JvmField val value: ItemEventListener) {
    override fun toString(): String {
        val seed = BetaKey.value()
        val s = LiteralCodec.decode("", ((28513 and seed) or (seed.inv() and 0x6f61.inv())).toShort())
        return "$s$value)"
    }
}
