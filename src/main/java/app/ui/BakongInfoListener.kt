package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

interface BakongInfoListener : BaseView {
    fun onBakongInfoLoaded(response: GetCustomerBakongInfoResponse)
}
