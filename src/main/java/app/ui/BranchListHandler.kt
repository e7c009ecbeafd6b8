/*
 * Function object that hands each received branch list straight to the fragment's showBranches.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class BranchListHandler(private val fragment: PreChequePaymentFragment) : (List<PreChequePaymentInfoResponse.Branch>) -> Unit {

    override fun invoke(branches: List<PreChequePaymentInfoResponse.Branch>) {
        fragment.showBranches(branches)
    }
}
