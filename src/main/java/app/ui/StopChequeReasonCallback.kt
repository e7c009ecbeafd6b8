/*
 * A function object that passes a list of stop-cheque reasons, together with the fragment it was
 * built with, to ChequePaymentFragment2's companion helper. Calling invoke has the same effect as
 * calling acceptReasons.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class StopChequeReasonCallback(
 private val owner: ChequePaymentFragment2
) : (List<PreChequePaymentInfoResponse.StopChequeReason>) -> Unit {

 override fun invoke(list: List<PreChequePaymentInfoResponse.StopChequeReason>) {
  acceptReasons(list)
 }

 fun acceptReasons(list: List<PreChequePaymentInfoResponse.StopChequeReason>) {
  ChequePaymentFragment2.showReasonDialogFromCompanion(owner, list)
 }
}
