/*
 * Stores the loaded customer Bakong info in the view model, then loads favourite accounts into a
 * TransactionListCallback. On error it only hides the progress indicator.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

internal class CustomerBakongInfoCallback(
    val viewModel: BakongTransferViewModel4
) : BakongInfoListener {
    override fun onBakongInfoLoaded(customerBakongInfo: GetCustomerBakongInfoResponse) {
        viewModel.customerInfo.value = customerBakongInfo
        viewModel.favoriteRepository.loadAccounts(
            TransactionListCallback(viewModel)
        )
    }

    override fun onError(throwable: Throwable?) {
        viewModel.isShowProgress.value = false
    }
}
