/*
 * Passes a non-null Bakong transfer response to the confirm fragment's transfer listener, together
 * with the current transfer data; a null response is ignored.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal class BakongTransferResponseHandler(
    val fragment: BakongConfirmFragment2
) : (BakongTransferResponse?) -> Unit {

    override fun invoke(response: BakongTransferResponse?) {
        if (response != null) {
            val viewModel = fragment.viewModel as BakongTransferConfirmViewModel
            // Clears the stored response first. If transferDataLiveData holds nothing, an empty
            // BakongTransferData is sent instead.
            viewModel.responseLiveData.value = null
            fragment.transferListener?.let {
                it.onTransferSuccess(
                    viewModel.transferDataLiveData.value ?: BakongTransferData(),
                    response
                )
            }
        }
    }
}
