package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal class BakongInfoHandler(private val viewModel: BankCodeViewModel) :
    (GetCustomerBakongInfoResponse) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse) {
        onResponse(p1)
    }

    fun onResponse(response: GetCustomerBakongInfoResponse) {
        (BankCodeViewModel.getViewModel(viewModel) as BakongTransferViewModel6).isShowProgress.value =
            true
        (BankCodeViewModel.getViewModel(viewModel) as BakongTransferViewModel6).loadAccountInfo()
    }
}
