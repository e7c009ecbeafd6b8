/*
 * Maps a cheque pre-payment info response to its branch list, returning an empty list when the
 * response has none.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

private object BranchListMapper : (PreChequePaymentInfoResponse) -> List<PreChequePaymentInfoResponse.Branch> {
    override fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.Branch> {
        return response.branchs ?: emptyList()
    }
}
