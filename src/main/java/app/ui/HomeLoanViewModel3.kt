/*
 * Holds the state of a loan repayment screen. Loan info, accounts, exchange rate and fines sit in
 * LiveData fields, and two flags are derived from homeLoanInfo. updateSubmitEnabled checks the
 * selected account, amount, limits and fee to decide whether submit is allowed. buildRepayTransfer
 * packs the current values into a RepayLoanTransferData and publishes it through repayTransfer.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.FinePercentData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.RepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class HomeLoanViewModel3(application: Application) : AppViewModel(application) {
    val homeLoanInfo = MutableLiveData(HomeLoanInfoData())
    val accountList = MutableLiveData<List<BalanceAndAgreementResponse.AccountBean>>(emptyList())
    val exchangeRate = MutableLiveData(BalanceAndAgreementResponse.ExchangeRateBean())
    val finePercent = MutableLiveData(FinePercentData())
    val hasValidLoanInfo: LiveData<Boolean> = homeLoanInfo.switchMap(RenewalEligibilityMapper(this))
    /**
     * This is true only when the bean's isUsdLoan is true; a null bean gives false.
     */
    val hasLoanAlerts: LiveData<Boolean> = homeLoanInfo.switchMap { bean -> MutableLiveData(bean?.isUsdLoan == true) }

    val selectedAccount = MutableLiveData(BalanceAndAgreementResponse.AccountBean())

    val accountNumberInput = MutableLiveData("")
    /**
     * While amount is observed, each change of accountNumberInput switches it to a fresh source
     * holding 0.0, which resets the amount. The cast holds because switchMap returns a
     * MediatorLiveData.
     */
    val amount = accountNumberInput.switchMap { MutableLiveData(0.0) } as MutableLiveData<Double>
    val fee = MutableLiveData(0.0)
    var minAmount = 0.0
    var maxAmount = 0.0
    val submitEnabled = MutableLiveData(false)
    val repayTransfer = MutableLiveData<RepayLoanTransferData>()
    /**
     * The flag is cleared first, so any failed check leaves it false. For example, with minAmount
     * 10 and maxAmount 500, an amount of 5 stays false.
     */
    fun updateSubmitEnabled() {
        submitEnabled.setValue(false)
        val accountBean = selectedAccount.value
        if (accountBean == null || accountBean.account.isNullOrEmpty()) {
            return
        }
        if ((amount.value ?: 0.0) <= 0.0) {
            return
        }
        if ((amount.value ?: 0.0) < minAmount) {
            return
        }
        if ((amount.value ?: 0.0) > maxAmount) {
            return
        }
        // When hasValidLoanInfo is true, a positive fee is also required.
        if (hasValidLoanInfo.value == true && ((fee.value ?: 0.0) <= 0.0)) {
            return
        }
        submitEnabled.value = true
    }

    /**
     * Null values fall back to empty strings, zero amounts or a new ExchangeRateBean.
     * BigDecimal.valueOf turns 0.1 into exactly 0.1.
     */
    fun buildRepayTransfer() {
        val data = RepayLoanTransferData(
            repayFrom = selectedAccount.value?.account ?: "",
            repayFromCurrency = CurrencyEnumType.getCurrency(selectedAccount.value?.money?.currencyEnumType),
            exchangeRateBean = exchangeRate.value ?: BalanceAndAgreementResponse.ExchangeRateBean(),
            lendingAccount = homeLoanInfo.value?.lendingAccount ?: "",
            repayAmount = BigDecimal.valueOf(amount.value ?: 0.0),
            additionalFee = BigDecimal.valueOf(fee.value ?: 0.0),
            currency = homeLoanInfo.value?.loanCurrency ?: "",
        )
        repayTransfer.value = data
    }
}
