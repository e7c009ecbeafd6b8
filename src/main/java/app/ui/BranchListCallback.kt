/*
 * Adapts a branch-list result into a plain function callback that hands the loaded branches to the
 * fragment's static renderer.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class BranchListCallback(private val owner: ChequePaymentFragment) :
    (List<PreChequePaymentInfoResponse.Branch?>?) -> Unit {
    override fun invoke(branches: List<PreChequePaymentInfoResponse.Branch?>?) {
        onBranchesLoaded(branches)
    }

    fun onBranchesLoaded(branches: List<PreChequePaymentInfoResponse.Branch?>?) {
        // The !! throws NullPointerException when the list itself is null; null elements inside
        // the list pass through to the renderer unchanged.
        ChequePaymentFragment.renderBranches(owner, branches!!)
    }
}
