/*
 * Maps an incoming currency code to the currencyString of a CurrencyEnumType entry by comparing it
 * with a USD code and then a KHR code, each rebuilt character by character at call time from
 * seed-derived keys. Nothing is cached between calls, so every call repeats both rebuilds. The
 * object also holds condition codes, a description length limit and two strings computed once when
 * it is initialized.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * Object to resolve the currency string of [CurrencyEnumType] from an input string
 */
object CurrencyResolver {

    const val CONDITION_KHQR_INDIVIDUAL = 3
    const val CONDITION_KHQR_MERCHANT = 4
    const val CONDITION_KHQR_WALLET = 5
    const val CONDITION_LOCAL_BANK = 2
    /**
     * CONDITION_NONE is -1, so it cannot collide with the positive codes 1 to 5.
     */
    const val CONDITION_NONE = -1
    const val CONDITION_WALLET = 1
    /**
     * Nothing in this object enforces this limit of 64.
     */
    const val DESCRIPTION_MAX_LENGTH = 64

    // Decoded from obfuscated literals when the object is loaded
    @JvmField
    val CURRENCY_USD: String = run {
        // Truncating to Short and widening back keeps the key within -32768..32767 and keeps its
        // sign.
        val key = (SeedAlpha.current() xor -4443).toShort().toInt()
        val encoded = ""
        // The array is sized to the input length, and the String below uses only the index entries
        // actually filled.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.nextChar()
            val codec = CharCodec.of(point)
            // Each position's mask takes a table entry, cycling by index modulo the table size,
            // and XORs it with 2*key + index. For example, index 0 uses TABLE[0] xor 2*key.
            val mask = DecodeKeys.TABLE[index % DecodeKeys.TABLE.size].toInt() xor (key + key + index)
            codes[index] = codec.fromCode(codec.toCode(point) + mask)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val CURRENCY_KHR: String = run {
        val key = (SeedBeta.current() xor 0xf1a).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.nextChar()
            val codec = CharCodec.of(point)
            // Unlike CURRENCY_USD, no table is used here: each code is simply lowered by 2*key +
            // index.
            codes[index] = codec.fromCode(codec.toCode(point) - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Resolve currency based on input string; returns an empty string when nothing matches
     */
    fun resolveCurrency(currency: String): String {

        // Check USD currency
        val usdKey = (SeedBeta.current() xor 3134).toShort().toInt()
        val usdStep = (SeedBeta.current() xor 0x4114).toShort().toInt()
        val usdEncoded = ""
        val usdCodes = IntArray(usdEncoded.length)
        val usdCursor = StringCursor(usdEncoded)
        var usdIndex = 0
        while (usdCursor.hasNext()) {
            val point = usdCursor.nextChar()
            val codec = CharCodec.of(point)
            // Each mask is the cycled table entry XORed with index*usdStep + usdKey, and it is
            // subtracted from the character code.
            val mask = DecodeKeys.TABLE[usdIndex % DecodeKeys.TABLE.size].toInt() xor (usdIndex * usdStep + usdKey)
            usdCodes[usdIndex] = codec.fromCode(codec.toCode(point) - mask)
            usdIndex++
        }
        val usdSelected = String(usdCodes, 0, usdIndex)
        // The comparison is exact and case-sensitive, and USD is tested first, so USD wins if both
        // rebuilt codes happen to be equal.
        if (currency == usdSelected) {
            return CurrencyEnumType.USD.currencyString
        }

        // If USD not met, check KHR
        val khrShift = (SeedGamma.current() xor 0x1360).toShort().toInt()
        val khrOffset = (SeedGamma.current() xor 6354).toShort().toInt()
        val khrEncoded = ""
        val khrCodes = IntArray(khrEncoded.length)
        val khrCursor = StringCursor(khrEncoded)
        var khrIndex = 0
        while (khrCursor.hasNext()) {
            val point = khrCursor.nextChar()
            val codec = CharCodec.of(point)
            // Each character is lowered by khrShift + index and then by khrOffset.
            khrCodes[khrIndex] = codec.fromCode(codec.toCode(point) - (khrShift + khrIndex) - khrOffset)
            khrIndex++
        }
        val khrSelected = String(khrCodes, 0, khrIndex)
        if (currency == khrSelected) {
            return CurrencyEnumType.KHR.currencyString
        }

        // If none conditions met, return an empty string
        return ""
    }
}
