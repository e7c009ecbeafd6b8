package app.ui

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

// Opens the repayment form of a housing loan in HomeLoanRepaymentActivity (written from its caller): the loan,
// the accounts that can pay it and the exchange rate go to RepayLoanFragment through HomeLoanFragmentFactory.
// The mode (1: the loan has overdue repayments, 0: it has none) chooses the form: HousingLoanRepayFragment
// repays overdue repayments, RepayLoanFragment the next repayment.
object ClickActionHandler {
    fun start(
        activity: HomeLoanRepaymentActivity,
        mode: Int,
        loan: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        rate: BalanceAndAgreementResponse.ExchangeRateBean
    ) {
        activity.supportFragmentManager.showFragment(
            if (mode == 1) HousingLoanRepayFragment.newInstance(loan, accounts, rate)
            else HomeLoanFragmentFactory.newInstance(loan, accounts, rate),
            R.id.layout_frame
        )
    }
}
