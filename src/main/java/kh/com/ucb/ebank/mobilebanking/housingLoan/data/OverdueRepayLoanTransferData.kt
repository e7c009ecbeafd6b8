/*
 * Holds the state of an overdue loan repayment as a Serializable object; every field defaults to
 * empty, zero or false, so an instance can be created empty and filled in step by step.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import java.io.Serializable
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

/**
 * Amounts are BigDecimal values starting at BigDecimal.ZERO; currency and period are plain strings
 * whose format is not checked here.
 */
class OverdueRepayLoanTransferData(
    var repayFrom: String = "",
    var repayFromCurrency: String = "",
    var exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean = BalanceAndAgreementResponse.ExchangeRateBean(),
    var lendingAccount: String = "",
    var repayAmount: BigDecimal = BigDecimal.ZERO,
    var interestAmount: BigDecimal = BigDecimal.ZERO,
    var lateFee: BigDecimal = BigDecimal.ZERO,
    var currency: String = "",
    var period: String = "",
    var repayAllRepayment: Boolean = false
) : Serializable
