/*
 * Keeps only the branches whose hasCashierOrder is true, and gives an empty list when the response
 * carries no branch list.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

object CashierOrderBranchFilter : Function1<PreChequePaymentInfoResponse, List<PreChequePaymentInfoResponse.Branch>> {
    override fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.Branch> =
        response.branchs?.filter { it.hasCashierOrder == true } ?: emptyList()
}
