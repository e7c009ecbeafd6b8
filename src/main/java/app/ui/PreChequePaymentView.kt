/*
 * Screen contract for showing pre-cheque payment details, with error reporting inherited from
 * ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

interface PreChequePaymentView : ErrorCallback2 {

    fun showPreChequePaymentInfo(response: PreChequePaymentInfoResponse)
}
