package app.ui

/**
 * Require a strictly positive integer.
 */
object PositiveCheck2 {
    fun requirePositive(value: Int) {
        require(value >= 1) { StringDecoder.decryptThird("", (SeedGenerator.getSeedInt() xor 0x6794).toShort()) + value }
    }
}
