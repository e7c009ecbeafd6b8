package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal class BakongTransferHandler(
    private val parent: BakongConfirmFragment
) :(BakongTransferResponse?) -> Unit{
    override fun invoke(it: BakongTransferResponse?) {
        if (it != null) {
            parent.baseState.transferResult().value = null
            parent.listener?.onBakongSuccess(parent.baseState.transferData().value ?: BakongTransferData(), it)
        }
    }
}
