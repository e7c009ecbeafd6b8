/*
 * Forwards a cheque book application result to its view model: both outcomes first hide the
 * progress flag, then success stores the response and failure goes to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse

class ChequeBooksApplyCallback (private val viewModel: ChequeBooksApplyViewModel): ChequeBooksCallback {

    override fun onChequeBooksApplied(response: ChequeBooksApplyResponse) {
        viewModel.isShowProgress.value = false
        viewModel.responseData.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(e)
    }
}
