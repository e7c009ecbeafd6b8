/*
 * Receives the loaded cheque accounts, shows them in the fragment and preselects the first one in
 * the view model.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

private class ChequeAccountsHandler(
    private val fragment: ChequePaymentFragment
) : Function1<List<PreChequePaymentInfoResponse.Account>?, Unit> {
    override fun invoke(list: List<PreChequePaymentInfoResponse.Account>?) {
        this.onAccountsLoaded(list)
    }

    fun onAccountsLoaded(list: List<PreChequePaymentInfoResponse.Account>?) {
        ChequePaymentFragment.showAccounts(fragment, list!!)
        val selectedAccount = ChequePaymentFragment.getViewModel(fragment).selectedAccount
        // An empty list selects a new default Account instead of null, so selectedAccount always
        // gets a value; the list must be non-null or the !! above throws.
        var account = list.firstOrNull()
        if (account == null) {
            account = PreChequePaymentInfoResponse.Account()
        }
        selectedAccount.value = account
    }
}
