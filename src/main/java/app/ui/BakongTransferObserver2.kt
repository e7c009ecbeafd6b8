/*
 * Routes a transfer outcome into the confirm view model, clearing the loading flag on both success
 * and error before publishing the response or passing the error to handleError.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

class BakongTransferObserver2 internal constructor(
    private val viewModel: BakongTransferConfirmViewModel
) : BakongTransferCallback {

    override fun onTransferResponse(response: BakongTransferResponse) {
        viewModel.loadingLiveData().value = false
        viewModel.transferResultLiveData().value = response
    }

    override fun onError(e: Throwable) {
        viewModel.loadingLiveData().value = false
        viewModel.handleError(e)
    }
}
