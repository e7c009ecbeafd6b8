/*
 * Builds a PaidStatementListFragment whose arguments bundle holds the given statement list, stored
 * as a Serializable under a key that is assembled from code points at runtime.
 */
package app.ui

import androidx.core.os.bundleOf

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement

/**
 * Utility for creating fragments to display paid credit card statements.
 */
object PaidStatementFragmentFactory {
    fun createWithStatements(statements: List<PaidCreditCardStatement>): PaidStatementListFragment {
        return PaidStatementListFragment().apply {
            // The argument key is decoded at runtime.
            val mask = (MaskSource.value() xor 0xffffab31.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // KeyTable entries are reused in a cycle, because the position is taken modulo the
                // table size.
                val tableValue = KeyTable.values[index % KeyTable.values.size]
                codePoints[index] =
                    mapper.toCodePoint(mapper.toValue(codePoint) - (tableValue.toInt() xor (mask + index)))
                index++
            }
            // The key is built only from the first index slots of codePoints.
            arguments = bundleOf(
                String(codePoints, 0, index) to (statements as Serializable)
            )
        }
    }
}
