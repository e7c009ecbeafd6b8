package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyResponse

interface CashierOrderCallback : BaseView {
    fun onCashierOrderApplied(response: CashierOrderApplyResponse)
}
