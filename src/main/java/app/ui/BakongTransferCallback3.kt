package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

// The answer to a KHQR payment (BakongQrViewModel.requestQrTransfer): the response, or the error to show.
class BakongTransferCallback3(private val viewModel: BakongQrViewModel) : BakongTransferCallback {
    override fun onTransferResponse(response: BakongTransferResponse) {
        viewModel.isShowProgress.value = false
        viewModel.transferResult.value = response
    }

    override fun onError(error: Throwable) {
        viewModel.isShowProgress.value = false
        viewModel.handleError(error)
    }
}
