/*
 * Holds a set of string constants, each built once when the object is first initialised, in
 * declaration order. Each value comes from feeding a source string and keys from one of several
 * seed sources either to a decoder or to processTransform. The seed sources are read only during
 * that initialisation, so the stored values never change afterwards. @JvmField exposes EMPTY to
 * Java as a static field.
 */
package app.ui

object StringConstants {
    @JvmField
    val EMPTY: String = ""

    val constantA: String = RandomSource2.nextInt().let { seed ->
        CommonUtils.decodeText("", (((-2026).inv() and seed) or (seed.inv() and 0x7e9.inv())).toShort(), (RandomSource2.nextInt() xor 0xffffb1a0.toInt()).toShort())
    }
    val constantB: String = run {
        val key1 = (RandomSource.nextInt() xor 0x5887).toShort()
        val seed = RandomSource.nextInt()
        val key2 = ((15977.inv() and seed) or (seed.inv() and 0x3e69)).toShort()
        processTransform("") { idx, code ->
            val handler = CodeStrategy.forCode(code)
            var res = key1 + idx
            var m = handler.computeShift(code)
            // Adds m to res without the + operator. Each pass keeps the carry-free sum and shifts
            // the carries left until none remain, so the result is key1 + idx + shift. Example:
            // res 5 and m 3 step through (6,2), (4,4), (0,8) and (8,0), giving 8.
            while (m != 0) { val t = res xor m; m = (res and m) shl 1; res = t }
            handler.transform(res - key2)
        }
    }
    val constantC: String = RandomSource3.nextInt3().let { seed ->
        ShortKeyDecoder.decode("", ((seed or 0xffff9c3b.toInt()) and (seed.inv() or (-25541).inv())).toShort())
    }
    val constantD: String = NumericDecoder.decodeNumericString("", (SeededRandom.nextInt() xor 0xffffa594.toInt()).toShort())
    val constantE: String = run {
        val seed = BitMixer.getSeedInt()
        val key = (((-9032).inv() and seed) or (seed.inv() and 0x2347.inv())).toShort()
        processTransform("") { idx, code ->
            val h = CodeStrategy.forCode(code)
            val v = h.computeShift(code)
            // Each code point at index idx is lowered by three times the key plus idx.
            h.transform(v - (key + key + key + idx))
        }
    }
    val constantF: String = run {
        val key = (BitMixer.getSeedInt() xor 0xffffeed6.toInt()).toShort()
        processTransform("") { idx, code ->
            val h = CodeStrategy.forCode(code)
            h.transform(h.computeShift(code) - (key + idx))
        }
    }
    val constantG: String = run {
        val seed = SeedGenerator.getSeedInt()
        val key = ((seed or 0x5556) and (seed.inv() or 0x5556.inv())).toShort()
        processTransform("") { idx, code ->
            val h = CodeStrategy.forCode(code)
            val v = h.computeShift(code)
            // mask is idx xor key, so every index gets its own offset.
            val mask = (idx.inv() and key.toInt()) or (idx and key.toInt().inv())
            h.transform(v - mask)
        }
    }
    val constantH: String = SeedHolder.getSeedInt().let { seed ->
        XorDecoder.decodeXor("", ((24789.inv() and seed) or (seed.inv() and 0x60d5)).toShort())
    }
    val constantI: String = RandomSource.nextInt().let { seed ->
        StringDecoder.decryptThird("", ((15346.inv() and seed) or (seed.inv() and 0x3bf2)).toShort())
    }
    val constantJ: String = run {
        val key = (RandomSource2.nextInt() xor 0xffffb89e.toInt()).toShort()
        processTransform("") { idx, code ->
            val h = CodeStrategy.forCode(code)
            h.transform(key + key + idx + h.computeShift(code))
        }
    }
    val constantK: String = run {
        val key1 = (SeedHolder.getSeedInt() xor 0x4900).toShort()
        val seed = SeedHolder.getSeedInt()
        val key2 = ((21178.inv() and seed) or (seed.inv() and 0x52ba)).toShort()
        processTransform("") { idx, code ->
            val h = CodeStrategy.forCode(code)
            val v = h.computeShift(code)
            val k = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.size]
            val mask = idx * key2 + key1
            // The subtracted amount is the decodeTable entry for idx, cycled by index, xor (idx *
            // key2 + key1).
            h.transform(v - ((k.toInt() or mask) and (k.toInt().inv() or mask.inv())))
        }
    }
    val constantL: String = run {
        val seed1 = SeedHolder.getSeedInt()
        val seed2 = SeedHolder.getSeedInt()
        XorDecoder.decodeWithShift("", ((seed1 or 0x6a55) and (seed1.inv() or 27221.inv())).toShort(),
            ((19045.inv() and seed2) or (seed2.inv() and 0x4a65)).toShort())
    }

    // Maps every code point of s through f, which gets the index and the code point.
    private inline fun processTransform(s: String, f: (Int, Int) -> Int): String {
        val tempArr = IntArray(s.length)
        var j = 0
        StringCursor(s).let { c ->
            while (c.hasNext()) {
                val y = c.nextChar()
                tempArr[j] = f(j, y)
                j++
            }
        }
        // Only the j filled slots are kept, so the result length matches the number of items the
        // cursor produced.
        return String(tempArr, 0, j)
    }
}
