/*
 * Handles a stop-cheque result. A non-null item is copied field by field, the view model's
 * transferResult is reset to null, and the copy is passed to the fragment's listener for
 * confirmation; null input does nothing.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

internal class StopChequeSubmitHandler(private val fragment: ChequePaymentFragment2) : Function1<StopChequeApplyTransferData?, Unit> {
    override fun invoke(item: StopChequeApplyTransferData?) {
        submitStopCheque(item)
    }

    fun submitStopCheque(data: StopChequeApplyTransferData?) {
        if (data != null) {
            val copy = StopChequeApplyTransferData(
                data.drawerName, data.currentAccount, data.currentCurrency, data.chequeNumber,
                data.reasonCode, data.reasonName, data.chargeAccount, data.chargeCurrency, data.fee
            )
            ChequePaymentFragment2.viewModelOf(fragment).transferResult.value = null
            // The listener is optional: when it is null, transferResult is still cleared but no
            // confirmation is shown.
            fragment.listener?.showStopChequeConfirm(copy)
        }
    }
}
