package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

/**
 * Hides the progress and passes the transfer result or error to the view model.
 */
class BakongTransferResultCallback internal constructor(
    private val viewModel: BakongQrViewModel
): BakongTransferCallback {

    override fun onTransferResponse(response: BakongTransferResponse) {
        viewModel.isShowProgress.value = false
        viewModel.transferResult.value = response
    }

    override fun onError(throwable: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(throwable)
    }
}
