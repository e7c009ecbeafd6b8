/*
 * Relays a Bakong transfer result to its view model; both paths clear the loading flag first, then
 * success publishes the response and failure goes to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferCallback4(
    private val viewModel: BakongTransferViewModel2
) : BakongTransferCallback {
    override fun onTransferResponse(
        response: BakongTransferResponse
    ) {
        viewModel.loading.value = false
        viewModel.transferResponse.value = response
    }

    override fun onError(error: Throwable) {
        viewModel.loading.value = false
        viewModel.handleError(error)
    }
}
