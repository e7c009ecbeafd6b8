/*
 * Receives cashier-order transfer data and, when it is non-null, copies its fields into a new
 * object. It then clears the view model's earlier order result and asks the fragment's listener to
 * show the confirmation step with the copy.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData

internal class ApplyTransferCallback(fragment: ChequePaymentFragment) : (CashierOrderApplyTransferData?) -> Unit {
    private val owner = fragment

    override fun invoke(p1: CashierOrderApplyTransferData?) {
        submitData(p1)
    }

    fun submitData(p1: CashierOrderApplyTransferData?) {
        // Null input does nothing; with no listener set, only the result reset happens.
        p1?.let {
            val fragment = owner
            val data = CashierOrderApplyTransferData(
                p1.applicant,
                p1.payFromAccount, p1.payTo,
                p1.chequeAmount, p1.chequeCurrency,
                p1.fee,p1.feeCurrency,p1.descriptionId,
                p1.description, p1.othersDescription,
                p1.receiveBranchId, p1.receiveBranchName
            )
            (fragment.viewModel as ChequePaymentViewModel).orderResult.value = null
            fragment.listener?.showCashierOrderConfirm(data)
        }
    }
}
