/*
 * Creates an AmortizationFragment whose arguments hold the amortization list under a key that is
 * computed at run time.
 */
package app.ui

import androidx.core.os.bundleOf

import java.io.Serializable

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData

object LoanAmortizationFragments {

    fun newInstance(amortizationList: List<LoanAmortizationData>): AmortizationFragment {
        // Decodes the argument key
        val key = (OffsetKeys.current() xor -30030).toShort()
        val reader = CodePointReader("")
        val decoded = IntArray("".length)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is lowered by three times the key plus its position.
            decoded[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
            index++
        }
        val argumentKey = String(decoded, 0, index)
        // The list is stored only if it is Serializable; otherwise the key maps to null and the
        // fragment gets no list.
        val bundle = bundleOf(argumentKey to if (amortizationList is Serializable) amortizationList else null)
        return AmortizationFragment().apply {
            arguments = bundle
        }
    }
}
