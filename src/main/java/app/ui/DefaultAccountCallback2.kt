/*
 * Handles the result of updating the Bakong default account. Both outcomes clear the screen's
 * loading flag, but only success dismisses the optional dialog and notifies the host.
 */
package app.ui

import android.app.AlertDialog
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class DefaultAccountCallback2 internal constructor(
    private val screen: BakongTransferScreen,
    private val accountAndDialog: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>
) : ResultCallback19 {

    override fun onSuccess(response: Any) {
        screen.viewModel.isLoading().setValue(false)
        accountAndDialog.second?.dismiss()
        // The host is nullable, so no notification is sent when it is absent.
        screen.host?.onDefaultAccountUpdated()
    }

    override fun onError(e: Throwable?) {
        // On error the dialog stays open and the host is not notified.
        screen.viewModel.isLoading().setValue(false)
    }

}
