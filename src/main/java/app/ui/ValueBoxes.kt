/*
 * Singleton that builds four CurrencySymbol texts, a fifth public one and two ActiveFlag values
 * once, at class initialization, and returns the same instances from its accessors. Each text is
 * built by walking a source string one character at a time. A per-character CodeStrategy shift is
 * combined with the output position and with a mask and key drawn from a random or seed source.
 * wrap and unwrap box ActiveScope values in ResultHolder and take them back out.
 */
package app.ui

object ValueBoxes {
    private const val ZERO = 0
    private const val ONE = 1
    private const val MINUS_ONE = -1

    private val bankText: CurrencySymbol
    private val sentinelText: CurrencySymbol
    private val currencyText: CurrencySymbol
    private val amountText: CurrencySymbol
    @JvmField
    val publicText: CurrencySymbol
    private val trueFlag: ActiveFlag
    private val falseFlag: ActiveFlag

    /**
     * Only ActiveScope values are boxed; anything else, null included, passes through unchanged.
     */
    fun wrap(value: Any?): Any? =
        if (value is ActiveScope) ResultHolder(value) else value

    /**
     * Returns the holder's delegate, or the value itself when it is not a ResultHolder or the
     * delegate is null.
     */
    fun unwrap(value: Any?): Any? {
        val holder = value as? ResultHolder
        return holder?.delegate ?: value
    }

    // Each symbol text is decoded at load time from an obfuscated source string.
    init {
        val seed1 = RandomSource.nextInt()
        // Equals seed1 xor 0x896 narrowed to a Short, since (inverse c and s) or (inverse s and c)
        // is exclusive or.
        val mask1 = ((0x896.inv() and seed1) or (seed1.inv() and 0x896)).toShort()
        val key1 = (RandomSource.nextInt() xor 0x78AA).toShort()
        val src1 = ""
        val out1 = IntArray(src1.length)
        var outLen1 = ZERO
        val cursor1 = StringCursor(src1)
        while (cursor1.hasNext()) {
            val codePoint = cursor1.nextChar()
            val strategy = CodeStrategy.forCode(codePoint)
            val derived = strategy.computeShift(codePoint)
            // Equals (outLen1 * key1) xor mask1, so the key changes with each output position; at
            // position 0 it is mask1 alone.
            val maskedKey = (outLen1 * key1.toInt())
                .and(mask1.toInt().inv())
                .or((outLen1 * key1.toInt()).inv().and(mask1.toInt()))
            val decodedValue = maskedKey.plus(derived)
            out1[outLen1] = strategy.transform(decodedValue)
            // Adds one to the length by carry propagation
            var i = ONE
            while (i != ZERO) {
                val sum = outLen1.xor(i)
                i = (outLen1 and i).shl(ONE)
                outLen1 = sum
            }
        }
        // Only the first outLen1 slots are read, one per consumed character.
        sentinelText = CurrencySymbol(String(out1, ZERO, outLen1))

        // The key is the BitMixer seed xor a constant, narrowed to a Short before TextDecoder uses
        // it.
        publicText = CurrencySymbol(
            TextDecoder.decodeWithKey(
                "",
                (BitMixer.getSeedInt() xor 0xFFFF8058.toInt()).toShort()
            )
        )

        val seed2 = RandomSource2.nextInt()
        // Since 0xFFFF8048 is -32696 as an Int, this is seed2 xor that constant, narrowed to a
        // Short.
        val mask2 = ((seed2 or 0xFFFF8048.toInt()) and (seed2.inv() or (-32696).inv())).toShort()
        val key2 = (RandomSource2.nextInt() xor 0xFFFF9970.toInt()).toShort()
        val src2 = ""
        val out2 = IntArray(src2.length)
        var outLen2 = ZERO
        val cursor2 = StringCursor(src2)
        while (cursor2.hasNext()) {
            val codePoint = cursor2.nextChar()
            val strategy = CodeStrategy.forCode(codePoint)
            val derived = strategy.computeShift(codePoint)
            val maskedKey = (outLen2 * key2.toInt())
                .and(mask2.toInt().inv())
                .or((outLen2 * key2.toInt()).inv().and(mask2.toInt()))
            // Unlike the first text, the position key is subtracted from the shift here.
            val decodedValue = derived.minus(maskedKey)
            out2[outLen2] = strategy.transform(decodedValue)
            var i = ONE
            while (i != ZERO) {
                val sum = outLen2.xor(i)
                i = (outLen2 and i).shl(ONE)
                outLen2 = sum
            }
        }
        amountText = CurrencySymbol(String(out2, ZERO, outLen2))

        val seed3 = RandomSource3.nextInt3()
        // 31672 equals 0x7BB8, so this is seed3 xor 0x7BB8 as a Short.
        val mask3 = ((31672.inv() and seed3) or (seed3.inv() and 0x7BB8)).toShort()
        val key3 = (RandomSource3.nextInt3() xor 0x1A3E).toShort()
        val src3 = ""
        val out3 = IntArray(src3.length)
        var outLen3 = ZERO
        val cursor3 = StringCursor(src3)
        while (cursor3.hasNext()) {
            val codePoint = cursor3.nextChar()
            val strategy = CodeStrategy.forCode(codePoint)
            val derived = strategy.computeShift(codePoint)
            // (a and b) + (a or b) equals a + b, so this is mask3 + outLen3 + derived - key3; for
            // example mask 5 at position 2 gives 0 + 7 = 7 for the first pair.
            val decodedValue = (mask3.toInt() and outLen3) + (mask3.toInt() or outLen3) + derived - key3
            out3[outLen3] = strategy.transform(decodedValue)
            outLen3 = outLen3.plus(ONE)
        }
        currencyText = CurrencySymbol(String(out3, ZERO, outLen3))

        val seed4 = SeedSource.nextInt()
        // The inverse of -20752 is 0x510F, so this is the bitwise inverse of seed4 xor 0x510F,
        // narrowed to a Short; no separate key is drawn for this text.
        val mask4 = (((-20752).inv() and seed4) or (seed4.inv() and 0x510F.inv())).toShort()
        val src4 = ""
        val out4 = IntArray(src4.length)
        var outLen4 = ZERO
        val cursor4 = StringCursor(src4)
        while (cursor4.hasNext()) {
            val codePoint = cursor4.nextChar()
            val strategy = CodeStrategy.forCode(codePoint)
            val derived = strategy.computeShift(codePoint)
            val doubled = mask4.toInt() + mask4.toInt()
            // Amounts to three times mask4 plus the position; for example mask 1 at position 0
            // gives doubled 2 and (2 and 1) + (2 or 1) = 3.
            val maskedSum = (doubled and mask4.toInt()) + (doubled or mask4.toInt()) + outLen4
            val decodedValue = (maskedSum and derived) + (maskedSum or derived)
            out4[outLen4] = strategy.transform(decodedValue)
            var i = ONE
            while (i != ZERO) {
                val sum = outLen4.xor(i)
                i = (outLen4 and i).shl(ONE)
                outLen4 = sum
            }
        }
        bankText = CurrencySymbol(String(out4, ZERO, outLen4))

        falseFlag = ActiveFlag(false)
        trueFlag = ActiveFlag(true)
    }

    fun sentinelTextValue(): CurrencySymbol = sentinelText
    fun bankTextValue(): CurrencySymbol = bankText
    fun amountTextValue(): CurrencySymbol = amountText
    fun currencyTextValue(): CurrencySymbol = currencyText
    internal fun trueFlagValue(): ActiveFlag = trueFlag
    internal fun falseFlagValue(): ActiveFlag = falseFlag
}
