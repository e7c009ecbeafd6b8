/*
 * Defaults the view model's selected account when none with an account number is chosen, then
 * passes the received list to the fragment's account picker.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

private class AccountListHandler(private val owner: RepayLoanFragment): (List<BalanceAndAgreementResponse.AccountBean>?)-> Unit {

    override fun invoke(accounts: List<BalanceAndAgreementResponse.AccountBean>?) {
        val item = owner.viewModel.selectedAccount.value
        if (item == null || item.account.isNullOrEmpty()) {
            // An empty list falls back to a new AccountBean, so the selection is never left null;
            // a null list throws NullPointerException here.
            owner.viewModel.selectedAccount.value = accounts!!.firstOrNull()?: BalanceAndAgreementResponse.AccountBean()
        }
        owner.showAccountPicker(accounts!!)
    }
}
