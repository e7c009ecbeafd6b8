/*
 * Passes a non-null stop-cheque response, together with the fragment's transfer data, to its
 * listener. A null response or a missing listener does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

internal class StopChequeResponseHandler(private val fragment: TransferFragment3) : (StopChequeApplyResponse?) -> Unit {

    override fun invoke(it: StopChequeApplyResponse?) {
        it?.let { success ->
            fragment.listener3?.onStopChequeApplySuccess(fragment.transferData, success)
        }
    }
}
