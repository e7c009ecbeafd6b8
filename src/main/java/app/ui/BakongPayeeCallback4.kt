package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

interface BakongPayeeCallback: ErrorCallback {
    fun onPayeeChecked(payeeInfo: CheckBakongPayeeInfoResponse)
}
