/*
 * All three keys are computed in the initialiser when the object is first accessed, each with a
 * 16-bit key mixed from a runtime seed source; the first is decoded inline character by character,
 * the second and third through decoder helpers.
 */
package app.ui

/**
 * Holds three [CurrencySymbol] values built once from obfuscated strings.
 */
object ConfigKeys {
    @JvmField
    val PRIMARY_KEY: CurrencySymbol

    @JvmField
    val SECONDARY_KEY: CurrencySymbol

    @JvmField
    val TERTIARY_KEY: CurrencySymbol

    init {
        val keyByte = (RandomSource3.nextInt() xor 0xffffeea6.toInt()).toShort()
        val obfuscated = ""
        val codes = IntArray(obfuscated.length)
        val cursor = StringCursor(obfuscated)
        var i = 0
        while (cursor.hasNext()) {
            val raw = cursor.nextChar()
            val strategy = CodeStrategy.forCode(raw)
            val underlying = strategy.computeShift(raw)
            // Each output code adds three times the key and the character position to the
            // strategy's shift before transforming.
            codes[i] = strategy.transform(keyByte + keyByte + keyByte + i + underlying)
            i++
        }
        val primaryKeyPlain = String(codes, 0, i)
        PRIMARY_KEY = CurrencySymbol(primaryKeyPlain)
        SECONDARY_KEY = CurrencySymbol(StringDecoderV.decodeString("", (RandomSource3.nextInt() xor 0xffffba00.toInt()).toShort()))
        val sample = SeedHolder.getSeedInt()
        TERTIARY_KEY = CurrencySymbol(StringDecoder.decryptSecond(
            "",
            ((sample or 0xe84) and (sample.inv() or 3716.inv())).toShort()
        ))
    }
}
