/*
 * Turns a home loan's repaid percentage text into an integer by removing every occurrence of a
 * decoded marker string and parsing what remains.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData

private class RepaidPercentParser: (HomeLoanInfoData)-> Int {

    override fun invoke(data: HomeLoanInfoData): Int {
        // A missing percentage yields 0.
        val repaidPercent = data.repaidPercent ?: return 0
        val key = (PrimarySeed.value() xor 0xb48).toShort()
        val codes = IntArray("1".length)
        val reader = CodePointReader("1")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val tableKey = KeyTable.table[length % KeyTable.table.size].toInt()
            // The marker is decoded from a one-character source by subtracting tableKey XOR (key +
            // index) from its code.
            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (tableKey xor (key + length)))
            length++
        }
        val value = repaidPercent.replace(String(codes, 0, length), "")
        // Text that is still not a valid integer after stripping, an empty string included, also
        // yields 0.
        return value.toIntOrNull()?: 0

    }
}
