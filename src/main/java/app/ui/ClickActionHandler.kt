package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

// Opens the repayment form of a housing loan in HomeLoanRepaymentActivity (written from its caller): the loan,
// the accounts that can pay it and the exchange rate go to RepayLoanFragment through HomeLoanFragmentFactory.
// The mode (1: the loan has overdue repayments, 0: it has none) opens the same form, which reads the overdue
// repayments and their fines from the loan itself.
object ClickActionHandler {
    fun start(
        activity: HomeLoanRepaymentActivity,
        mode: Int,
        loan: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        rate: BalanceAndAgreementResponse.ExchangeRateBean
    ) {
        activity.supportFragmentManager.showFragment(
            HomeLoanFragmentFactory.newInstance(loan, accounts, rate),
            R.id.layout_frame
        )
    }
}
