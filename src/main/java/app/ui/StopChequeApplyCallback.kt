/*
 * Feeds a stop-cheque apply result into the view model. Progress is always hidden first, then
 * either the response, possibly null, is published or the error goes to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyResponse

class StopChequeApplyCallback internal constructor(internal val viewModel: StopChequeViewModel3) :
    StopChequeCallback {
    override fun onStopChequeApplied(response: StopChequeApplyResponse?) {
        viewModel.isShowProgress.value = false
        viewModel.applyResponse.value = response
    }

    override fun onError(cause: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(cause)
    }
}
