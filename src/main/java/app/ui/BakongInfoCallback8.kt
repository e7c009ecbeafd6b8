package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/** Takes the home page's progress down before handing the Bakong info on (missing from the source; written from MarketingViewModel). */
internal class BakongInfoCallback8(
    private val viewModel: MarketingViewModel,
    private val callback: BakongInfoListener
) : BakongInfoListener {
    override fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse) {
        viewModel.getIsShowProgress().value = false
        callback.onBakongInfoLoaded(response)
    }

    override fun onError(error: Throwable) {
        viewModel.getIsShowProgress().value = false
        callback.onError(error)
    }
}
