package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoHandler2(private val holder: ViewModelHolder2) : (GetCustomerBakongInfoResponse) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse) {
        onResponse(p1)
    }

    fun onResponse(res: GetCustomerBakongInfoResponse) {
        (holder.baseViewModel as LoadingViewModel).isShowProgress.value = true
        (holder.baseViewModel as LoadingViewModel).loadAccounts()
    }
}
