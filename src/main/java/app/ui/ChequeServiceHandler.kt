package app.ui

import kh.com.ucb.ebank.mobilebanking.R

/**
 * The cheque screen's answer when the customer has no account that cheques can be drawn on
 * (ChequeViewModel.isLoading, which PreChequeResultHandler sets): it clears the flag and says that
 * the cheque service is not available. ServiceUnavailableHandler is its twin for the charged account.
 */
internal class ChequeServiceHandler(private val fragment: ChequeFragment) : (Boolean?) -> Unit {
    override fun invoke(unavailable: Boolean?) {
        if (unavailable == true) {
            (fragment.viewModel as ChequeViewModel).isLoading.value = false
            DialogHelper.showConfirmDialog(fragment.requireContext(), "",
                fragment.getString(R.string.text_cheque_service_unavailable_message)).subscribe()
        }
    }
}
