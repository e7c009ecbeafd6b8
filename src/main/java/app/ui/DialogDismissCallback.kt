/*
 * On success, tells the host's Bakong QR view model to submit the transfer and then dismisses the
 * paired dialog if there is one; errors are ignored.
 */
package app.ui

import android.app.AlertDialog
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

class DialogDismissCallback(
    private val host: BakongQrCodeFragment,
    private val accountDialog: Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog?>
) : ResultCallback19 {

    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException if the host holds a view model of another type.
        val vm = host.viewModel as BakongQrViewModel
        vm.submitTransfer()
        accountDialog.second?.dismiss()
    }

    override fun onError(e: Throwable) {}
}
