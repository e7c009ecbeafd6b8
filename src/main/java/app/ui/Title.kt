/*
 * List item carrying a title; its string form puts the title between a prefix and a suffix that
 * are decoded on each call.
 */
package app.ui

data class Title(val title: String) :
    ListItem2(null) {

    // The prefix and suffix of the text are stored encoded.
    override fun toString(): String {
        val seed = SeedProvider2.getSeedInt()
        // The first key equals seed xor 0x683, written as an or/and pair, and the second key reads
        // the seed provider again.
        val sB = StringBuilder(
            StringDecoder.decodeString(
                "",
                ((seed or 0x683) and (seed.inv() or 0x683.inv())).toShort(),
                (SeedProvider2.getSeedInt() xor 0x2889).toShort()
            )
        ).append(title)
        // The suffix keys come from RandomSource instead, and s3 likewise equals int3 xor 0x792a.
        val s2: Short = (RandomSource.getInt() xor 0x7504).toShort()
        val int3 = RandomSource.getInt()
        val s3: Short = ((int3 or 0x792a) and (int3.inv() or 0x792a.inv())).toShort()
        val strDecodeStringA: String = StringDecoderY.decodeStringA(
            "", s2, s3)
        return sB.append(strDecodeStringA).toString()
    }
}
