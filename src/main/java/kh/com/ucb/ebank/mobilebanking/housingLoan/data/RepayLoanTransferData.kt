/*
 * Non-null holder for a loan repayment being assembled: source account and currency, exchange
 * rate, lending account, amounts and currency. Each starts empty or zero, so it can be filled
 * field by field.
 */
package kh.com.ucb.ebank.mobilebanking.housingLoan.data

import java.io.Serializable
import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

class RepayLoanTransferData(
    var repayFrom : String = "",
    var repayFromCurrency : String = "",
    var exchangeRateBean : BalanceAndAgreementResponse.ExchangeRateBean = BalanceAndAgreementResponse.ExchangeRateBean(),
    var lendingAccount : String = "",
    var repayAmount : BigDecimal = BigDecimal.ZERO,
    var additionalFee : BigDecimal = BigDecimal.ZERO,
    var currency : String = "",
) : Serializable
