/*
 * Receives the transfer data for a cheque book application and, when it is not null, passes a
 * field-by-field copy on to the fragment's listener for confirmation.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyTransferData

internal class ChequeBookTransferHandler(
    private val viewModel: PreChequePaymentFragment
) : (ChequeBooksApplyTransferData?) -> Unit {
    override fun invoke(p1: ChequeBooksApplyTransferData?) {
        onTransferData(p1)
    }

    fun onTransferData(data: ChequeBooksApplyTransferData?) {
        data?.let {
            // The copy is built before transferData is reset to null, so the listener gets its own
            // instance rather than the one the view model held.
            val copy = ChequeBooksApplyTransferData(
                data.drawerName, data.currentAccount, data.chequeCurrency,
                data.chargeAccount, data.chargeCurrency, data.chequeBookStyle,
                data.number, data.fee, data.feeCurrency,
                data.receiveBranchId, data.receiveBranchName
            )
            (PreChequePaymentFragment.getViewModel(viewModel) as ChequeBooksApplyViewModel2).transferData.value = null
            // With no listener attached, the call is skipped and the copy is dropped, although
            // transferData has already been cleared.
            PreChequePaymentFragment.getListener(viewModel)?.showChequeBooksConfirm(copy)
        }
    }
}
