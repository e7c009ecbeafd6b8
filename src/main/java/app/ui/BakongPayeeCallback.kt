/*
 * Passes a payee check result to the view model: success and error both clear the progress flag,
 * and only success publishes the returned payee info.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

class BakongPayeeCallback internal constructor(
    private val viewModel: BakongTransferViewModel4
) : BakongPayeeCallback4 {
    override fun onPayeeChecked(info: CheckBakongPayeeInfoResponse) {
        viewModel.isShowProgress.value = false
        viewModel.payeeInfo.value = info
    }

    override fun onError(throwable: Throwable) {
        // An error leaves payeeInfo as it was.
        viewModel.isShowProgress.value = false
    }
}
