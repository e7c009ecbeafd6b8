/*
 * View contract for housing-loan repayment: it shows home-loan details or the account list with an
 * optional exchange rate, confirmation and result screens for regular and overdue repayments, and
 * loading state, on top of TransferResultListener5.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

interface RepayLoanView : TransferResultListener5 {

    /**
     * exchangeRateBean is nullable, so implementations must handle a missing rate.
     */
    fun showHomeLoanAccounts(
        homeLoanInfo: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean?
    )

    fun showHomeLoanInfo(
        homeLoanInfo: HomeLoanInfoData,
        accounts: List<BalanceAndAgreementResponse.AccountBean>,
        exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean?
    )

    fun showRepayConfirm(data: RepayLoanTransferData)

    fun showRepayResult(data: RepayLoanTransferData, response: RepayLoanTransferResponse)

    fun showOverdueRepayLoading()

    fun showOverdueRepayConfirm(data: OverdueRepayLoanTransferData)

    /**
     * Receives both the submitted data and the server response, so the result screen can show
     * each.
     */
    fun showOverdueRepayResult(data: OverdueRepayLoanTransferData, response: OverdueRepayLoanTransferResponse)

    fun hideLoading()
}
