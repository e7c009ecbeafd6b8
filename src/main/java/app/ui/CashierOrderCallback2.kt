/*
 * Reports the outcome of a cashier-order request back into the view model. Both paths first clear
 * the progress flag, then either publish the response or pass the error to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse

class CashierOrderCallback2 internal constructor(private val viewModel: CashierOrderApplyViewModel) : CashierOrderCallback {
    override fun onCashierOrderApplied(response: CashierOrderApplyResponse) {
        viewModel.isShowProgress.value = false
        viewModel.applyResponse.value = response
    }

    override fun onError(exception: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(exception)
    }
}
