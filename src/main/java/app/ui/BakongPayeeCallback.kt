package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

class BakongPayeeCallback internal constructor(
    private val viewModel: BakongTransferViewModel
) : PayeeInfoListener {
    override fun onPayeeChecked(info: CheckBakongPayeeInfoResponse) {
        viewModel.loadingState().value = false
        viewModel.payeeInfoState().value = info
    }

    override fun onError(throwable: Throwable) {
        viewModel.loadingState().value = false
    }
}
