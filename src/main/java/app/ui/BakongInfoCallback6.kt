/*
 * Handles the result of loading a customer's Bakong info for the transfer screen; success stores
 * the response and then either submits the amount or loads the Bakong account, while an error only
 * hides the progress indicator.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoCallback6(
    private val viewModel: BakongTransferViewModel
) : BakongInfoListener {
    override fun onBakongInfoLoaded(getCustomerBakongInfoResponse: GetCustomerBakongInfoResponse) {
        viewModel.isShowProgress.value = false
        viewModel.customerInfo.value = getCustomerBakongInfoResponse
        if (viewModel.isVerified) {
            // A null amount is submitted as 0.0.
            viewModel.submitAmount(viewModel.amount.value ?: 0.0)
            return
        }
        viewModel.repository?.loadBakongAccount(BakongInfoLoader(this.viewModel))
    }

    override fun onError(error: Throwable?) {
        viewModel.isShowProgress.value = false
    }
}
