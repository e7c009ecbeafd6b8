package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.ChequeBooksApplyResponse

interface ChequeBooksCallback : BaseView {
    fun onChequeBooksApplied(it: ChequeBooksApplyResponse)
}
