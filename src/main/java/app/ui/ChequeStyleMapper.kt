/*
 * Maps a cheque style code to a string resource id, returning 0 for null or for any unmatched
 * value. Styles are first bucketed by hash code, then each bucket confirms the match with an
 * equality check against a value decoded from seeds.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.R

internal object ChequeStyleMapper : (String?) -> Int {
    override fun invoke(style: String?): Int {
        if (style == null) return 0
        // Candidates are picked by hash code, then confirmed against the decoded value
        return when (style.hashCode()) {
            // A hash match alone is not enough, because distinct strings can share a hash, so a
            // failed equality check falls back to 0.
            48 -> {
                val seed = TideSeed.value()
                if (style == SwapDecoder.decodePair(
                        "\\",
                        ((seed or 0xffffd541.toInt()) and (seed.inv() or (-10943).inv())).toShort(),
                        (TideSeed.value() xor 0xffffd779.toInt()).toShort()
                    )
                ) R.string.text_cheque_style_white else 0
            }
            49 -> {
                val firstSeed = DriftSeed.value()
                val secondSeed = DriftSeed.value()
                if (style == TwistDecoder.decode(
                        "",
                        ((-12498).inv() and firstSeed or (firstSeed.inv() and 0x30d1.inv())).toShort(),
                        ((secondSeed or 0xfffffa03.toInt()) and (secondSeed.inv() or (-1533).inv())).toShort()
                    )
                ) R.string.text_cheque_style_green else 0
            }
            50 -> {
                val seed = EchoSeed.value()
                if (style == SwapDecoder.unmask(
                        "",
                        ((seed or 0xffff85f0.toInt()) and (seed.inv() or (-31248).inv())).toShort()
                    )
                ) R.string.text_cheque_style_pink else 0
            }
            else -> 0
        }
    }
}
