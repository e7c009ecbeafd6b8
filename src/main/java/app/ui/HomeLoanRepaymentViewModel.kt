package app.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepayLoanTransferData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * The overdue repayment form of a housing loan (written from its callers: the form's binding,
 * HousingLoanRepayFragment and its lambda classes). The customer repays all overdue repayments or the
 * first ones by number of periods; the sums of their principal, interest and late fee make the total.
 * Next hands the repayment to the confirm page through [mOverdueRepayLoanTransferConfirm].
 */
class HomeLoanRepaymentViewModel(application: Application) : AppViewModel(application) {

    val homeLoanInfo = MutableLiveData(HomeLoanInfoData())
    val accountList = MutableLiveData<List<BalanceAndAgreementResponse.AccountBean>>(emptyList())
    val exchangeRate = MutableLiveData(BalanceAndAgreementResponse.ExchangeRateBean())
    val selectedAccount = MutableLiveData(BalanceAndAgreementResponse.AccountBean())

    // 1 once all overdue repayments are chosen, 0 for a number of periods
    val repayMode = MutableLiveData(0)
    val partialModeEnabled = MutableLiveData(false)
    val radioBtnClicked = MutableLiveData(false)
    val radioBtnNextClicked = MutableLiveData(false)
    val selectedPeriod = MutableLiveData(0)
    val periodValid = MutableLiveData(true)

    private val principal = MutableLiveData(0.0)
    private val interest = MutableLiveData(0.0)
    private val penaltyFee = MutableLiveData(0.0)
    private val totalRepayment = MutableLiveData(0.0)
    private val nextEnable = MutableLiveData(false)

    val mOverdueRepayLoanTransferConfirm = MutableLiveData<OverdueRepayLoanTransferData?>()

    fun loanInfoData() = homeLoanInfo
    fun principalData() = principal
    fun interestData() = interest
    fun penaltyFeeData() = penaltyFee
    fun totalRepaymentData() = totalRepayment
    fun nextEnableData() = nextEnable
    fun repayPeriodData() = radioBtnClicked
    fun repaymentPeriodFormatData() = periodValid

    fun optionChecked(): LiveData<Boolean> = radioBtnNextClicked

    // the sums of the first [periods] overdue repayments, or of all of them
    fun calculateQuote(periods: Int, repayAll: Boolean) {
        val overdue = homeLoanInfo.value?.overdueRepaymentList.orEmpty()
        val chosen = if (repayAll) overdue else overdue.take(periods.coerceAtLeast(0))
        val principalSum = chosen.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.principalPayableAmount ?: BigDecimal.ZERO) }
        val interestSum = chosen.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.interestPayableAmount ?: BigDecimal.ZERO) }
        val feeSum = chosen.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.lateFee ?: BigDecimal.ZERO) }
        principal.value = principalSum.toDouble()
        interest.value = interestSum.toDouble()
        penaltyFee.value = feeSum.toDouble()
        totalRepayment.value = principalSum.add(interestSum).add(feeSum).toDouble()
        updateNextEnable()
    }

    // all overdue repayments
    fun refreshSchedule() = calculateQuote(homeLoanInfo.value?.overdueRepaymentList?.size ?: 0, true)

    // the periods typed in
    fun refresh() = calculateQuote(if (periodValid.value == true) selectedPeriod.value ?: 0 else 0, false)

    private fun updateNextEnable() {
        val account = selectedAccount.value?.account
        val chosen = radioBtnNextClicked.value == true || (radioBtnClicked.value == true && periodValid.value == true)
        nextEnable.value = !account.isNullOrEmpty() && chosen && (totalRepayment.value ?: 0.0) > 0.0
    }

    fun onNextClick() {
        val loan = homeLoanInfo.value ?: return
        val account = selectedAccount.value ?: return
        val repayAll = radioBtnNextClicked.value == true
        val periods = if (repayAll) loan.overdueRepaymentList?.size ?: 0 else selectedPeriod.value ?: 0
        mOverdueRepayLoanTransferConfirm.value = OverdueRepayLoanTransferData(
            repayFrom = account.account ?: "",
            repayFromCurrency = CurrencyEnumType.getCurrency(account.money?.currencyEnumType),
            exchangeRateBean = exchangeRate.value ?: BalanceAndAgreementResponse.ExchangeRateBean(),
            lendingAccount = loan.lendingAccount ?: "",
            repayAmount = BigDecimal.valueOf(principal.value ?: 0.0),
            interestAmount = BigDecimal.valueOf(interest.value ?: 0.0),
            lateFee = BigDecimal.valueOf(penaltyFee.value ?: 0.0),
            currency = loan.loanCurrency ?: "",
            period = periods.toString(),
            repayAllRepayment = repayAll
        )
    }
}
