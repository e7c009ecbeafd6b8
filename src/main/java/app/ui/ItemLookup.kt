/*
 * Maps a numeric code to a DialogStyle, falling back to DEFAULT.
 */
package app.ui

object ItemLookup {
    fun findByCode(code: Int): DialogStyle {
        // On duplicate codes, the first style in all() order wins.
        val match = DialogStyle.all().firstOrNull { it.getCode() == code }
        return match ?: DialogStyle.DEFAULT
    }
}
