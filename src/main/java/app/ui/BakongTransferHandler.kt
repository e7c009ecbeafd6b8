/*
 * Reacts to a Bakong transfer response by passing it, with the current transfer data, to the
 * fragment's transfer listener.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal class BakongTransferHandler(
    private val parent: BakongConfirmFragment
) :(BakongTransferResponse?) -> Unit{
    override fun invoke(it: BakongTransferResponse?) {
        if (it != null) {
            // The stored response is cleared before the listener runs, and a null response does
            // nothing. Missing transfer data falls back to a new BakongTransferData.
            parent.viewModel.transferResponse.value = null
            parent.transferListener?.onBakongSuccess(parent.viewModel.transferData.value ?: BakongTransferData(), it)
        }
    }
}
