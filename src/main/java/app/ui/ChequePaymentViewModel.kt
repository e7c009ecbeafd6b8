/*
 * Holds a cheque payment form's state: payment info from the server feeds derived account, fee,
 * description and branch lists, while user choices sit in separate LiveData fields.
 * recalculateTotal adds the fee to the amount and refreshes the limit and balance flags, which
 * updateCanSubmit then reads, so recalculateTotal should run first. publishOrderResult packs the
 * current choices into a CashierOrderApplyTransferData for observers.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.CashierOrderApplyTransferData
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class ChequePaymentViewModel(application: Application) : BaseDialogViewModel<ChequeServiceImpl>(application) {

    /**
     * Declared above the init block because property initializers and init blocks run in order,
     * and the init block reads this through repository2.
     */
    private val featureStatusRepository: Lazy<FeatureStatusRepository> = lazy { FeatureStatusRepository() }

    init {
        repository = (ChequeServiceImpl().apply {
            setIapiErrorListener(this@ChequePaymentViewModel)
        })
        // Reading repository2 forces the lazy value, so the feature status repository is built at
        // construction and also reports its errors to this view model.
        repository2.setIapiErrorListener(this@ChequePaymentViewModel)
    }

    val repository2: FeatureStatusRepository
        get() = this@ChequePaymentViewModel.featureStatusRepository.value

    val paymentInfo = MutableLiveData(PreChequePaymentInfoResponse())
    val summary = paymentInfo.map(CustomerNameExtractor)
    val remark = MutableLiveData("")
    val loading = MutableLiveData(false)

    val selectedAccount =
        MutableLiveData(PreChequePaymentInfoResponse.Account())
    val accountList =
        paymentInfo.map(financialAccountsOf)
    val amount = MutableLiveData(0.0)
    val usdLimit = MutableLiveData(1.0E6)
    /**
     * The KHR limit follows selectedAccount; when it has no value, the limit check uses 0.0, so
     * any positive KHR amount is flagged.
     */
    val khrLimit = selectedAccount.map(ExchangeRateFormatter(this@ChequePaymentViewModel))
    var rawValue = ""

    val amountWithinLimit = MutableLiveData(true)
    val totalAmount = MutableLiveData(0.0)
    val selectedFee =
        MutableLiveData(PreChequePaymentInfoResponse.Fee())
    val balanceSufficient = MutableLiveData(true)

    /**
     * Picks the first fee in the given currency that passes the service type filter, or a blank
     * Fee if none does; does nothing if payment info or its fees are null.
     */
    fun selectFee(currency: String) {
        val resource = paymentInfo.value ?: return
        val feeList = resource.fees ?: return
        selectedFee.value = feeList
            .filter { f -> f.feeServiceType == "" }
            .firstOrNull { f -> f.feeCurrency == currency }
            ?: PreChequePaymentInfoResponse.Fee()
    }

    val selectedChequeDescription =
        MutableLiveData(PreChequePaymentInfoResponse.ChequeDescription())

    val chequeDescriptions = paymentInfo.map(ChequeDescriptionsMapper)

    /**
     * Example: a fee of 2 plus an amount of 100 gives a total of 102. The balance check runs last
     * because it reads this new total.
     */
    fun recalculateTotal() {
        totalAmount.value = (selectedFee.value?.fee?.toDouble() ?: 0.0) +
            (amount.value ?: 0.0)
        clearDialogIds()
        checkBalance()
    }

    // Flags the amount as over the limit for the selected account's currency
    private fun clearDialogIds() {
        val amt = amount.value ?: 0.0
        amountWithinLimit.value = true
        val currency = selectedAccount.value?.currency
        // Accounts in any other currency skip both limits and stay within limit; for example, a
        // USD amount of 1,500,000 exceeds 1.0E6 and is flagged.
        if (currency == CurrencyEnumType.USD.currencyString) {
            if (amt > usdLimit.value!!) {
                amountWithinLimit.value = false
            }
        } else if (currency == CurrencyEnumType.KHR.currencyString) {
            if (amt > (khrLimit.value ?: 0.0)) {
                amountWithinLimit.value = false
            }
        }
    }

    /**
     * An empty account number counts as sufficient, while a null one falls through to the
     * comparison, and a missing balance counts as 0.0. A balance of 100 against a total of 102
     * sets the flag false.
     */
    private fun checkBalance() {
        val acctNo = selectedAccount.value?.accountNo
        if (acctNo?.isEmpty() == true) {
            balanceSufficient.value = true
            return
        }
        val balance = selectedAccount.value?.availableBalance?.toDouble() ?: 0.0
        if (balance < (totalAmount.value ?: 0.0)) {
            balanceSufficient.value = false
        } else {
            balanceSufficient.value = true
        }
    }

    val isOtherDescription = MutableLiveData(false)
    val otherDescription = MutableLiveData("")
    val isOtherBranch = MutableLiveData(false)
    /**
     * This is a plain property, not LiveData: setting it notifies no one, so updateCanSubmit must
     * be called afterwards.
     */
    var selectedBranch = PreChequePaymentInfoResponse.Branch()

    val branchList = paymentInfo.map(CashierOrderBranchFilter)
    val canSubmit = MutableLiveData(false)
    /**
     * Clears the flag first and returns at the first failed condition, so the flag is true only
     * when every check passes; a chosen other branch always blocks submission.
     */
    fun updateCanSubmit() {
        canSubmit.value = false
        val r = remark.value ?: return
        if (r.isEmpty() || loading.value == true) return
        val acct = selectedAccount.value?.accountNo ?: ""
        if (acct.isEmpty() || AccountTextUtils.isEmptyText(acct)) return
        if ((amount.value ?: 0.0) <= 0.0) return
        if (amountWithinLimit.value != true) return
        if (balanceSufficient.value != true) return
        val desc = selectedChequeDescription.value?.descriptionContent ?: return
        if (desc.isEmpty()) return
        val otherDesc = otherDescription.value ?: ""
        if (isOtherDescription.value == true) {
            if (otherDesc.isEmpty() || AccountTextUtils.isEmptyText(otherDesc)) return
        }
        if (isOtherBranch.value == true) return
        val branchId = selectedBranch.branchId ?: ""
        if (branchId.isEmpty() || AccountTextUtils.isEmptyText(branchId)) return
        canSubmit.value = true
    }

    val orderResult = MutableLiveData<CashierOrderApplyTransferData>()

    fun publishOrderResult() {
        orderResult.value = CashierOrderApplyTransferData(
            summary.value ?: "",
            selectedAccount.value?.accountNo ?: "",
            remark.value ?: "",
            BigDecimal.valueOf(amount.value ?: 0.0),
            selectedAccount.value?.currency ?: "",
            selectedFee.value?.fee ?: BigDecimal.ZERO,
            selectedFee.value?.feeCurrency ?: "",
            selectedChequeDescription.value?.descriptionId ?: 0,
            when {
                // For an other description, the localized others label is joined directly to the
                // typed text; otherwise the selected description's content is sent.
                isOtherDescription.value == true -> getApplication<Application>().getString(R.string.text_others_uppercase_no_translate) + otherDescription.value.toString()
                selectedChequeDescription.value != null -> selectedChequeDescription.value?.descriptionContent ?: ""
                else -> ""
            },
            otherDescription.value ?: "",
            selectedBranch.branchId ?: "",
            selectedBranch.branchName ?: ""
        )
    }
}
