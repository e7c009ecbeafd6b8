/*
 * Holds shared constants: table indexes, a housing-loan flag, minimum loan amounts per currency,
 * size limits, and two gender strings built when the object loads.
 */
package app.ui

object AppConstants3 {
    const val TABLE_INDEX_ZERO = 0
    const val TABLE_INDEX_FIRST = 1
    const val TABLE_INDEX_SECOND = 2
    const val TABLE_INDEX_THIRD = 3

    const val HousingLoanRepayForceHidden = true

    // Gender
    @JvmField
    val GENDER_MALE: String = CipherTable.decode("", (CipherSalt.value() xor 0xffffc80e.toInt()).toShort())

    @JvmField
    val GENDER_FEMALE: String

    init {
        val key = (CipherOffset.value() xor 0x78dd).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted back by the key xored with its position, staying within
            // the range CharCodec gives for that code point.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor index))
            index++
        }
        GENDER_FEMALE = String(codes, 0, index)
    }

    const val MIN_HOUSING_LOAN_KHR_AMOUNT = 4000000
    const val MIN_HOUSING_LOAN_USD_AMOUNT = 1000

    const val MAX_PHONE_NUMBER_SIZE = 20
    const val LOAN_SCHEDULE_ITEM_SIZE = 20
    const val LOAN_REPAY_HISTORY_ITEM_SIZE = 20
}
