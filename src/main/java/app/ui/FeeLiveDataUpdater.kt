/*
 * Recomputes the cheque limit amount when a fee item arrives, then asks the view model to
 * revalidate.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class FeeLiveDataUpdater(private val loanViewModelHolder: PreChequePaymentFragment) :
    (PreChequePaymentInfoResponse.Fee) -> Unit {
    override operator fun invoke(item: PreChequePaymentInfoResponse.Fee) {
        updateFee(item)
    }

    fun updateFee(item: PreChequePaymentInfoResponse.Fee) {
        // The cast throws ClassCastException if the fragment holds another view model type.
        val viewModel = loanViewModelHolder.viewModel as ChequeBooksApplyViewModel2

        // A blank or non-numeric count becomes 0 and a missing fee 0.0, so count "5" with fee
        // "2.5" passes 5 and 2.5.
        viewModel.limitAmount.value = viewModel.multiply(
            ((loanViewModelHolder.viewModel as ChequeBooksApplyViewModel2).chequeCount.value?.toIntOrNull()
                ?: 0),
            item.fee?.toDouble() ?: 0.0
        )

        (loanViewModelHolder.viewModel as ChequeBooksApplyViewModel2).validateAmount()
    }
}
