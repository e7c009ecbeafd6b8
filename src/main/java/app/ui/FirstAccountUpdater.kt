package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse.Account

internal class FirstAccountUpdater(
    private val viewModel: PreChequePaymentFragment
) : (List<Account>?) -> Unit {

    override fun invoke(accounts: List<Account>?) {
        PreChequePaymentFragment.showDestinationAccountsStatic(viewModel, accounts!!)

        // Auto-select first account, or an empty one when there is none
        PreChequePaymentFragment.getManager(viewModel).toAccount.value =
            accounts.firstOrNull() ?: Account()
    }
}
