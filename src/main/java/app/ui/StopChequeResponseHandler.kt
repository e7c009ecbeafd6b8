package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

internal class StopChequeResponseHandler(private val fragment: StopChequeConfirmFragment) : (StopChequeApplyResponse?) -> Unit {

    override fun invoke(it: StopChequeApplyResponse?) {
        it?.let { success ->
            fragment.listener?.onStopChequeApplySuccess(fragment.transferData, success)
        }
    }
}
