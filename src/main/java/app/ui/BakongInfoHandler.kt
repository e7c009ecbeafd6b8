/*
 * Function object that reacts to a customer Bakong info response by turning on the progress flag
 * and asking the fragment's view model to load account info.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal class BakongInfoHandler(private val viewModel: BakongTransferFragment2) :
    (GetCustomerBakongInfoResponse) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse) {
        onResponse(p1)
    }

    /**
     * The response is not read, and the view model is fetched and cast twice, so it has to be a
     * BakongTransferViewModel6.
     */
    fun onResponse(response: GetCustomerBakongInfoResponse) {
        (BakongTransferFragment2.getViewModel(viewModel) as BakongTransferViewModel6).isShowProgress.value =
            true
        (BakongTransferFragment2.getViewModel(viewModel) as BakongTransferViewModel6).loadAccountInfo()
    }
}
