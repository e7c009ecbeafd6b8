/*
 * Feeds the result of a Bakong payee check into BakongBaseViewModel: both outcomes hide the
 * progress indicator, and only success publishes the response as payeeInfo.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

class BakongPayeeCallback2(private val viewModel: BakongBaseViewModel) :
    BakongPayeeCallback4 {
    override fun onPayeeChecked(response: CheckBakongPayeeInfoResponse) {
        viewModel.isShowProgress.value = false
        viewModel.payeeInfo.value = (response)
    }

    override fun onError(e: Throwable?) {
        viewModel.isShowProgress.value = false
    }
}
