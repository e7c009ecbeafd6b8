package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

class StopChequeApplyCallback internal constructor(internal val viewModel: StopChequeViewModel) :
    StopChequeCallback {
    override fun onStopChequeApplied(response: StopChequeApplyResponse) {
        viewModel.getLoading().setValue(false)
        viewModel.getApplyResponse().setValue(response)
    }

    override fun onError(cause: Throwable) {
        viewModel.getLoading().setValue(false)
        viewModel.handleError(cause)
    }
}
