/*
 * Creates a RepayLoanFragment whose arguments bundle carries the transfer request data and its
 * response, each stored under its own computed key. The fragment has to read them back with those
 * same keys.
 */
package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse

class RepayLoanFragmentFactory private constructor() {
    fun newInstance(
        data: RepayLoanTransferData,
        response: RepayLoanTransferResponse
    ): RepayLoanFragment {
        return RepayLoanFragment().apply {
            // as? Serializable stores null under the key when the object is not Serializable,
            // instead of throwing.
            arguments = bundleOf(StringDecoderB.decodeXor("", (SeedProvider.getSeedInt() xor 0x9b6).toShort()) to data as? Serializable,
                StringDecoder.decryptThird("", (SeedProvider2.getSeedInt() xor 0x660f).toShort()) to response as? Serializable)
        }
    }
}
