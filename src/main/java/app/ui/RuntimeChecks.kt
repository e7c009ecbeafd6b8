/*
 * Builds a set of strings and flags once, when the object is first used, and exposes them as
 * static fields and getters along with a shared counter. Each string comes from walking the code
 * points of a literal and shifting each one by a key mixed from a random or seed source plus its
 * position. One decoded value then either sets assertionsPassed or ends initialization with an
 * IllegalStateException. assertionsPassed in turn decides whether checkFlag is consulted for
 * flagSet. Since every field is set in init, a throw there leaves the object unusable.
 */
package app.ui

import java.util.concurrent.atomic.AtomicLong

object RuntimeChecks {
    @JvmField
    val first: String
    @JvmField
    val second: String
    @JvmField
    val third: String
    @JvmField
    val fourth: String
    @JvmField
    val fifth: String
    private val debugEnabled: Boolean = false
    private val assertionsPassed: Boolean
    private val flagSet: Boolean
    private val counter = AtomicLong(0L)

    init {
        // Each decoding loop below rebuilds an obfuscated string literal
        val seed = BitMixer.getSeedInt()
        // (seed and K) or (inv seed and inv K) keeps the bits where seed and K agree, which is the
        // inverse of seed xor K; a seed of 0 gives inv 6578, which is -6579.
        val key = ((seed and 6578) or (seed.inv() and 6578.inv())).toShort()
        // The array is sized by the literal's length and holds one code point per step; idx counts
        // the filled slots, so String(chars, 0, idx) takes only those.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var idx = 0
        while (reader.hasNext()) {
            val c = reader.nextChar()
            val strategy = CodeStrategy.forCode(c)
            // The strategy chosen for the code point adds its own shift to the key plus the
            // position, so the same character at different positions gets a different shift.
            val shiftVal = key + idx + strategy.computeShift(c)
            chars[idx] = strategy.transform(shiftVal)
            idx++
        }
        first = String(chars, 0, idx)

        // (r and inv K) or (inv r and K) equals r xor K, so both keys passed to decodeText are
        // random values xored with fixed constants.
        val r1 = SecureRandomSource.nextInt2()
        second = CommonUtils.decodeText(
            "",
            ((r1 and 19160.inv()) or (r1.inv() and 19160)).toShort(),
            (SecureRandomSource.nextInt2().let { ((it and 5913.inv()) or (it.inv() and 5913)) }).toShort()
        )

        val r2 = RandomSource.nextInt()
        val k1 = ((r2 and 31400.inv()) or (r2.inv() and 31400)).toShort()
        val k2 = (RandomSource.nextInt() xor 14675).toShort()
        val chars3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var idx3 = 0
        while (reader3.hasNext()) {
            val ch = reader3.nextChar()
            val strategy = CodeStrategy.forCode(ch)
            // This loop also subtracts a second key, k2, from each shift.
            val shiftVal = k1 + idx3 + strategy.computeShift(ch) - k2
            chars3[idx3] = strategy.transform(shiftVal)
            idx3++
        }
        third = String(chars3, 0, idx3)

        val k4 = (RandomSource.nextInt() xor 3094).toShort()
        val chars4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var idx4 = 0
        while (reader4.hasNext()) {
            val ch = reader4.nextChar()
            val strategy = CodeStrategy.forCode(ch)
            val shiftVal = strategy.computeShift(ch)
            // k4 is counted three times, so a k4 of 10 at position 2 gives 32 plus the character's
            // own shift.
            val shiftVal2 = k4 + k4 + k4
            val shiftVal3 = shiftVal2 + idx4
            chars4[idx4] = strategy.transform(shiftVal3 + shiftVal)
            idx4++
        }
        fourth = String(chars4, 0, idx4)

        val r5 = RandomSource2.nextInt()
        val k5 = ((r5 and 11699) or (r5.inv() and 11699.inv())).toShort()
        fifth = ResourceUtils.decodeString("", k5)

        val r6 = RandomSource3.nextInt3()
        // (r or K) and (inv r or inv K) is again r xor K.
        val k6 = ((r6 or -25438) and (r6.inv() or (-25438).inv())).toShort()
        // gate is the normalized text returned by decryptSecond and decides assertionsPassed; a
        // null gate gives false.
        val gate = normalizeText(StringDecoder.decryptSecond("", k6))
        val assertionResult = run {
            if (gate != null) {
                // The hash picks a candidate branch and the equality check confirms it, because
                // distinct strings can share a hash; a hash match whose text differs falls through
                // to the throw below.
                when (gate.hashCode()) {
                    0 -> if (gate == "") return@run true
                    3551 -> {
                        val r7 = BitMixer.getSeedInt()
                        val k7 = ((r7 or -18046) and (r7.inv() or (-18046).inv())).toShort()
                        val chars5 = IntArray("".length)
                        val reader5 = CodePointReader("")
                        var idx5 = 0
                        while (reader5.hasNext()) {
                            val ch = reader5.nextChar()
                            val strategy = CodeStrategy.forCode(ch)
                            val shiftVal = strategy.computeShift(ch)
                            val tbl = StringDecoder.decodeTable
                            // The modulo wraps the table index, so positions past the table's size
                            // reuse entries from its start.
                            val t = tbl[idx5 % tbl.size]
                            val decoded = k7 + k7 + idx5
                            chars5[idx5] = strategy.transform((decoded xor t.toInt()) + shiftVal)
                            idx5++
                        }
                        if (gate == String(chars5, 0, idx5)) return@run true
                    }
                    109935 -> {
                        val k7 = (SeedHolder.getSeedInt() xor 2363).toShort()
                        val chars5 = IntArray("".length)
                        val reader5 = CodePointReader("")
                        var idx5 = 0
                        while (reader5.hasNext()) {
                            val ch = reader5.nextChar()
                            val strategy = CodeStrategy.forCode(ch)
                            val shiftVal = strategy.computeShift(ch)
                            chars5[idx5] = strategy.transform(shiftVal - (idx5 xor k7.toInt()))
                            idx5++
                        }
                        if (gate == String(chars5, 0, idx5)) return@run false
                    }
                    3005871 -> {
                        val k7 = (BitMixer.getSeedInt() xor (-4279)).toShort()
                        val chars5 = IntArray("".length)
                        val reader5 = CodePointReader("")
                        var idx5 = 0
                        while (reader5.hasNext()) {
                            val ch = reader5.nextChar()
                            val strategy = CodeStrategy.forCode(ch)
                            val shiftVal = strategy.computeShift(ch)
                            val decoded = k7 + idx5
                            chars5[idx5] = strategy.transform(shiftVal - decoded)
                            idx5++
                        }
                        if (gate == String(chars5, 0, idx5)) return@run false
                    }
                }
                // Any other value is rejected
                val k8 = (BitMixer.getSeedInt() xor (-11949)).toShort()
                val chars6 = IntArray("".length)
                val reader6 = CodePointReader("")
                var idx6 = 0
                while (reader6.hasNext()) {
                    val ch = reader6.nextChar()
                    val strategy = CodeStrategy.forCode(ch)
                    val shiftVal = strategy.computeShift(ch)
                    val decoded = k8 + k8
                    chars6[idx6] = strategy.transform(shiftVal - (decoded + idx6))
                    idx6++
                }
                // The message is the decoded text, followed by the rejected gate value and a
                // closing quote.
                throw IllegalStateException(String(chars6, 0, idx6) + gate + '\'')
            }
            false
        }
        assertionsPassed = assertionResult

        var flag = false
        // checkFlag is called only when the gate gave true, so otherwise flagSet stays false.
        if (assertionResult) {
            val r7 = SeedHolder.getSeedInt()
            val k7 = ((r7 and 8436.inv()) or (r7.inv() and 8436)).toShort()
            val chars7 = IntArray("".length)
            val reader7 = CodePointReader("")
            var idx7 = 0
            while (reader7.hasNext()) {
                val ch = reader7.nextChar()
                val strategy = CodeStrategy.forCode(ch)
                val shiftVal = strategy.computeShift(ch)
                val decoded = k7 + k7
                val decoded2 = decoded + idx7
                chars7[idx7] = strategy.transform(decoded2 + shiftVal)
                idx7++
            }
            if (checkFlag(String(chars7, 0, idx7), true)) {
                flag = true
            }
        }
        flagSet = flag
    }

    private fun checkAssert(block: () -> Boolean) {
        // With debugEnabled fixed at false, the && short-circuits, so block is never invoked and
        // no AssertionError is thrown.
        if (debugEnabled && !block()) {
            throw AssertionError()
        }
    }

    @JvmStatic
    fun getCounter(): AtomicLong = counter

    @JvmStatic
    fun isFlagSet(): Boolean = flagSet

    @JvmStatic
    fun isAssertionsPassed(): Boolean = assertionsPassed

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun isDebugEnabled(): Boolean = debugEnabled

    @JvmStatic
    fun resetCounter() {
        counter.set(0L)
    }
}
