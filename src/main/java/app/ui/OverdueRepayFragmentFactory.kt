/*
 * Creates an OverdueRepayFragment and fills its arguments bundle with the transfer data and the
 * transfer response, each under its own built key. Both values are passed as Serializable, and a
 * value that is not Serializable is stored as null under its key.
 */
package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse

object OverdueRepayFragmentFactory {

    fun newInstance(
        transferInfo: OverdueRepayLoanTransferData,
        response: OverdueRepayLoanTransferResponse
    ): OverdueRepayFragment {
        val fragment = OverdueRepayFragment()
        // The as? cast gives null for a non-Serializable value instead of throwing.
        val transferData = (transferInfo as? Serializable)

        // The key for the transfer data comes from StringDecoder, fed with two values derived from
        // KeySeed.
        val transferKey = StringDecoder.decode(
            "",
            (KeySeed.get() xor -19222).toShort(),
            (KeySeed.get() xor -16274).toShort()
        )
        val responseData = (response as? Serializable)

        // The key for the response is built per character from keyBase xor position, plus each
        // strategy's shift.
        val keyBase = (KeyMask.get() xor -27300).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = CodeStrategy.forCode(code)
            codes[index] = strategy.transform((keyBase.toInt() xor index) + strategy.computeShift(code))
            index++
        }
        // Both entries go into one bundle, so if the two keys came out equal, the response would
        // replace the transfer data.
        fragment.arguments = bundleOf(
            transferKey to transferData,
            String(codes, 0, index) to responseData
        )
        return fragment
    }

}
