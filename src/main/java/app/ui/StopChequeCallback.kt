package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

interface StopChequeCallback : ErrorCallback2 {
    fun onStopChequeApplied(response: StopChequeApplyResponse?)
}
