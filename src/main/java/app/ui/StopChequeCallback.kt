package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

interface StopChequeCallback : ErrorCallback {
    fun onStopChequeApplied(response: StopChequeApplyResponse?)
}
