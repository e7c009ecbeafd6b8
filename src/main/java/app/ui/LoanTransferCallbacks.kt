/*
 * Declares the callbacks for loan repayment: submitting regular and overdue repayments with
 * verified loan details, reporting failures and results, confirming, and announcing a submitted
 * transfer. Each method receives the listener it should notify.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData

/**
 * Callbacks for loan repayment transfer requests.
 */
interface LoanTransferCallbacks {
	fun submitRepayLoan(model: RepayLoanTransferData, loanDetailData: VerifyInfo, listener: RepayLoanListener)
	fun submitOverdueRepayLoan(model: OverdueRepayLoanTransferData, loanDetailData: VerifyInfo,
							   listener: OverdueRepayResultListener)
	fun onRequestFailed(listener: HomeLoanInfoListener)
	fun showErrorResult(errorResultMessage: String, listener: PaidLoanStatementListener)
	/**
	 * The parameters run to account, from name, to name, from account, so callers passing
	 * positional strings must follow this order.
	 */
	fun onTransferSubmitted(toAccNo: String, fromAccName: String, toAccName: String, fromAccNo: String,
							description: String, amountPicked: String, listener: SuccessCallback)
	fun showTransferResult(requestResultMessage: String, listener: LoanAmortizationCallback)
	fun onConfirm(listener: ChequeActionCallback)
}
