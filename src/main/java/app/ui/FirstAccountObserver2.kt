/*
 * Receives a loaded account list and hands it to the fragment. It then preselects the first entry
 * as the source account, using a blank Account when the list is empty.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

internal class FirstAccountObserver2(private val viewModel: PreChequePaymentFragment) : (List<PreChequePaymentInfoResponse.Account>) -> Unit {
    override fun invoke(p1: List<PreChequePaymentInfoResponse.Account>) {
        onAccountsLoaded(p1)
    }

    fun onAccountsLoaded(it: List<PreChequePaymentInfoResponse.Account>) {
        viewModel.refreshSourceAccounts(it)
        PreChequePaymentFragment.getViewModel(viewModel).fromAccount.value = it.getOrNull(0) ?: PreChequePaymentInfoResponse.Account()
    }
}
