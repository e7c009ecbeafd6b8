/*
 * Creates a RepayLoanFragment3 with the loan data in its arguments bundle.
 */
package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData

object RepayLoanFragmentFactory2 {
    fun newInstance(data: RepayLoanTransferData): RepayLoanFragment3 {
        val fragment = RepayLoanFragment3()
        // A non-Serializable value becomes null under the key, so the fragment receives no data.
        val args = bundleOf("".decoded() to (data as? Serializable))
        fragment.arguments = args
        return fragment
    }
}
