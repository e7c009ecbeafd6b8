package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoCallback6(
    private val viewModel: BakongTransferViewModel
) : BakongInfoListener {
    override fun onBakongInfoLoaded(getCustomerBakongInfoResponse: GetCustomerBakongInfoResponse) {
        viewModel.getLoading().value = false
        viewModel.getCustomerInfo().value = getCustomerBakongInfoResponse
        if (viewModel.isVerified) {
            viewModel.submitAmount(viewModel.getAmount().value ?: 0.0)
            return
        }
        viewModel.getRepository()?.loadBakongAccount(BakongInfoLoader(this.viewModel))
    }

    override fun onError(error: Throwable?) {
        viewModel.getLoading().value = false
    }
}
