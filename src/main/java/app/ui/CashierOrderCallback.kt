/*
 * Callback for the result of a cashier order application; error callbacks come from
 * ErrorCallback2.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse

interface CashierOrderCallback : ErrorCallback2 {
    fun onCashierOrderApplied(response: CashierOrderApplyResponse)
}
