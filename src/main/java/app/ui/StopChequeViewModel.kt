/*
 * Holds the stop-cheque form state: cheque info, the source and selected accounts, the note and
 * the stop reason, plus values derived from them by map. checkSufficientBalance compares the
 * selected account's balance with the mapped fee and stores the result. validateSubmit reads that
 * result, so the balance check must run first for submitEnabled to reflect the current fee.
 * submitStopCheque sends the source account and note through the service installed in init and
 * hands the outcome to StopChequeResultHandler.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse
import kh.com.ucb.ebank.mobilebanking.cheque.data.StopChequeApplyTransferData

/**
 * ViewModel for cheque stop fragment.
 */
class StopChequeViewModel(application: Application): BaseDialogViewModel<ChequeServiceImpl>(application) {

    // Cheque information
    val chequeInfo = MutableLiveData(PreChequePaymentInfoResponse())

    // Source account number
    val sourceAccount = MutableLiveData(PreChequePaymentInfoResponse.Account())

    // User input note
    val note = MutableLiveData("")

    /**
     * Each mapped value is recomputed when chequeInfo is set, but only while the result is being
     * observed.
     */
    val chequeNumber = chequeInfo.map(CustomerNameMapper)

    val sourceAccounts = chequeInfo.map(AccountCategoryFilter2)

    val selectedAccount = MutableLiveData(PreChequePaymentInfoResponse.Account())
    val accounts = chequeInfo.map(AccountFilter)

    /**
     * fee follows selectedAccount through ChequeFeeFinder. If fee is not observed, its value stays
     * null, and the balance check then treats the fee as 0.0.
     */
    val fee = selectedAccount.map(ChequeFeeFinder(this))

    val sufficientBalance = MutableLiveData(true)

    val stopReason = MutableLiveData(PreChequePaymentInfoResponse.StopChequeReason())
    val stopReasons = chequeInfo.map(StopChequeReasonMapper)

    val submitEnabled = MutableLiveData(false)
    val transferResult = MutableLiveData<StopChequeApplyTransferData>()

    val loading = MutableLiveData(false)
    val success = MutableLiveData(false)
    val failed = MutableLiveData(false)

    /**
     * The service reports API errors back to this view model and becomes the repository used by
     * submitStopCheque.
     */
    init {
        val service = ChequeServiceImpl()
        service.setIapiErrorListener(this)
        repository = service
    }

    fun checkSufficientBalance() {
        // An empty account number counts as sufficient, while a null one falls through to the
        // comparison below.
        selectedAccount.value?.accountNo?.let { acc ->
            if (acc.isEmpty()) {
                // Empty account number
                // Assume balance is sufficient for now
                sufficientBalance.value = true
                return
            }
        }
        // A missing balance or fee counts as 0.0. For example, balance 50.00 with fee 2.00 gives
        // true, no balance with fee 2.00 gives false, and both missing gives true.
        val bal = selectedAccount.value?.availableBalance?.toDouble() ?: 0.0
        val feeAmount = fee.value?.fee?.toDouble() ?: 0.0
        sufficientBalance.value = bal >= feeAmount
    }

    fun validateSubmit() {
        // Starts disabled so that every early return leaves submit off; only passing all checks
        // sets it to true.
        submitEnabled.value = false

        val account = sourceAccount.value?.accountNo ?: ""
        if (account.isEmpty()) {
            return
        }
        if (AccountTextUtils.isEmptyText(account)) {
            return
        }

        val noteText = note.value ?: ""
        if (noteText.isEmpty()) {
            return
        }
        if (AccountTextUtils.isEmptyText(noteText)) {
            return
        }

        // A null or empty reason name leaves submit disabled without checking the selected account
        // or balance.
        stopReason.value?.reasonName?.let { name ->
            if (name.isNotEmpty()) {
                var no = ""
                selectedAccount.value?.accountNo?.let { selectedNo ->
                    no = selectedNo
                }

                if (no.isEmpty()) {
                    return
                }

                if (AccountTextUtils.isEmptyText(no)) {
                    return
                }

                // Only an explicit true passes, so a null balance result keeps submit disabled.
                var suffBal = sufficientBalance.value
                if (suffBal != true) {
                    return
                }

                submitEnabled.value = true
            }
        }
    }

    // The receipt's lines: the cheque stopped (the number typed in the note), its account, the reason, the charged account and its fee.
    fun createSummary(): List<String> {
        val context = getApplication<Application>()
        // Null fields become empty strings, so the list always has five entries.
        return listOf(
            note.value.orEmpty(),
            context.getString(R.string.text_account_with_currency, sourceAccount.value?.accountNo.orEmpty(), sourceAccount.value?.currency.orEmpty()),
            stopReason.value?.reasonName.orEmpty(),
            context.getString(R.string.text_account_with_currency, selectedAccount.value?.accountNo.orEmpty(), selectedAccount.value?.currency.orEmpty()),
            context.getString(R.string.text_fee_with_currency, fee.value?.fee?.toPlainString().orEmpty(), fee.value?.feeCurrency.orEmpty())
        )
    }

    /**
     * If repository is null, nothing is sent and the progress indicator stays on.
     */
    fun submitStopCheque() {
        // Show progress
        isShowProgress.value = true
        // Get account number field
        val acc = sourceAccount.value?.accountNo ?: ""
        // Get note text field
        val msg = note.value ?: ""

        repository?.submitTransfer(acc, msg, StopChequeResultHandler(this, acc, msg))
    }

}
