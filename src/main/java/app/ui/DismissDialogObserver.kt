/*
 * On success, asks the popup's view model to fetch customer info again and closes the dialog
 * paired with the account. Errors are ignored.
 */
package app.ui

import android.app.AlertDialog
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kotlin.Pair

class DismissDialogObserver internal constructor(
    private val owner: KhqrPopup,
    private val accountDialog: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>,
) : ResultCallback19 {
    override fun onSuccess(response: Any) {
        owner.viewModel.fetchCustomerInfo()
        // The dialog half of the pair may be null, and then nothing is dismissed.
        accountDialog.second?.dismiss()
    }

    override fun onError(e: Throwable) {
    }
}
