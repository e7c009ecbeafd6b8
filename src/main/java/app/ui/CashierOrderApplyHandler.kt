/*
 * Forwards a non-null cashier order apply response, together with the fragment's orderData, to the
 * fragment's chequeListener; a null response is dropped.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse

internal class CashierOrderApplyHandler(
    private val fragment: CashierOrderFragment
) : (CashierOrderApplyResponse?) -> Unit {
    override fun invoke(value: CashierOrderApplyResponse?) {
        val response = value
        if (response != null) {
            fragment.chequeListener?.onCashierOrderApplySuccess(fragment.orderData, response)
        }
    }
}
