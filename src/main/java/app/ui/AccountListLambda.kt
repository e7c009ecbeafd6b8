package app.ui

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

// The accounts that can repay the loan, handed to RepayLoanFragment's account picker (written from its caller).
internal class AccountListLambda(private val fragment: RepayLoanFragment) :
    (List<BalanceAndAgreementResponse.AccountBean>) -> Unit {
    override fun invoke(accounts: List<BalanceAndAgreementResponse.AccountBean>) {
        fragment.showAccountPicker(accounts)
    }
}
