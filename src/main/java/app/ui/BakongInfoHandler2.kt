/*
 * Handles a customer Bakong info response without reading it: switches on the holder's presenter
 * progress flag, then asks that presenter to refresh accounts.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class BakongInfoHandler2(private val holder: BakongTransferFragment) : (GetCustomerBakongInfoResponse) -> Unit {
    override fun invoke(p1: GetCustomerBakongInfoResponse) {
        onResponse(p1)
    }

    fun onResponse(res: GetCustomerBakongInfoResponse) {
        BakongTransferFragment.getPresenter(holder).isShowProgress.value = true
        BakongTransferFragment.getPresenter(holder).refreshAccounts()
    }
}
