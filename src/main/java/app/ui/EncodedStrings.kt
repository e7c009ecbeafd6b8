package app.ui

/** Constant strings decoded once when the object is initialized. */
object EncodedStrings {
    @JvmField
    val first: String

    @JvmField
    val second: String

    @JvmField
    val third: String

    init {
        // first: each code point is shifted back by a position-dependent key, then forward by a second key
        val seed0 = RandomSource3.nextInt3()
        val mixed0 = 0x5d85794 xor 0x383e0c63
        val mask0 = ((-1038510651).inv() and mixed0) or (mixed0.inv() and 0xc21995c5.toInt())
        val key0 = (RandomSource3.nextInt3() xor (((-297895279).inv() and seed0) or (seed0.inv() and 0xee3e7a91.toInt()))).toShort()
        val seed1 = RandomSource3.nextInt3()
        val key1 = ((mask0.inv() and seed1) or (seed1.inv() and mask0)).toShort()
        val chars0 = IntArray("".length)
        val reader0 = CodePointReader("")
        var length0 = 0
        while (reader0.hasNext()) {
            val codePoint = reader0.next()
            val mapper = CodePointMapper.of(codePoint)
            val offset = mapper.toValue(codePoint) - (key0 + length0)
            chars0[length0] = mapper.fromValue(offset + key1)
            length0++
        }
        first = String(chars0, 0, length0)

        // second: each code point is shifted forward by its position xor a key
        val mixed1 = (0x1c109d74 or 0x2abeabc4) and (470850932.inv() or 717138884.inv())
        val mask1 = (917392758.inv() and mixed1) or (mixed1.inv() and 0x36ae4d76)
        val seed2 = SeedGenerator.getSeedInt()
        val key2 = ((mask1.inv() and seed2) or (seed2.inv() and mask1)).toShort()
        val chars1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var length1 = 0
        while (reader1.hasNext()) {
            val codePoint = reader1.next()
            val mapper = CodePointMapper.of(codePoint)
            val shift = length1 xor key2.toInt()
            chars1[length1] = mapper.fromValue(shift + mapper.toValue(codePoint))
            length1++
        }
        second = String(chars1, 0, length1)

        // third: each code point is shifted forward by a position-dependent key and a second key
        val mixed2 = SeedBank.getSeedInt() xor (0x488d984c xor 0x6c4af35e)
        val seed3 = RandomSource3.nextInt3()
        val key3 = (SeedStore.getSeedInt() xor mixed2).toShort()
        val key4 = (SeedStore.getSeedInt() xor ((seed3 or 0xee3e2d05.toInt()) and (seed3.inv() or (-297915131).inv()))).toShort()
        val chars2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var length2 = 0
        while (reader2.hasNext()) {
            val codePoint = reader2.next()
            val mapper = CodePointMapper.of(codePoint)
            val shift = key3 + length2
            chars2[length2] = mapper.fromValue(shift + mapper.toValue(codePoint) + key4)
            length2++
        }
        third = String(chars2, 0, length2)
    }

    // Member that the string loops call; it decodes nothing (see README, obf-runtime).
    @JvmStatic
    fun decode(encoded: String, key: Short): String = encoded
}
