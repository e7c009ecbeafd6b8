/*
 * Defines the callbacks a home-loan screen implements to list loans, show a loan's detail, its
 * amortization schedule and a summary with accounts and exchange rate, and to judge a loan's
 * eligibility.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

interface HomeLoanCallback {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun showLoanList(loans: List<HomeLoanInfoData>)
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun showLoanDetail(index: Int)
    fun showAmortization(list: List<LoanAmortizationData>, loanId: String)
    fun isEligible(loan: HomeLoanInfoData): Boolean
    fun showLoanSummary(loan: HomeLoanInfoData, accounts: List<BalanceAndAgreementResponse.AccountBean>, exchangeRate: BalanceAndAgreementResponse.ExchangeRateBean)
}
