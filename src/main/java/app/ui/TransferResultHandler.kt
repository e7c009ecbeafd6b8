/*
 * Turns a transfer response into confirmation data and passes it on. When the response has a
 * non-empty referenceNo, onTransferResponse fills a BakongTransferData from the remark, selected
 * account, reference and payee info of the fragment's BakongQrViewModel. It copies the response
 * field by field into a new object, resets transferResult and hands both objects to the fragment's
 * transferCallback.
 */
package app.ui

import java.util.Locale
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse

/**
 * Callback handler for transfer result confirmation.
 */
internal class TransferResultHandler(
    private val owner: BakongQrCodeFragment
) : (BakongTransferResponse) -> Unit {

    override fun invoke(result: BakongTransferResponse) {
        onTransferResponse(result)
    }

    fun onTransferResponse(result: BakongTransferResponse) {
        // A null or empty referenceNo leaves the view model and callback untouched.
        if (!result.referenceNo.isNullOrEmpty()) {
            val confirmData = BakongTransferData()
            val vm = owner.viewModel as BakongQrViewModel
            val transferInCurrency = vm.remark.value
            // The remark serves as the transfer-in currency, uppercased with Locale.ROOT so the
            // result does not depend on the device locale; null becomes an empty string.
            val currency = transferInCurrency?.uppercase(Locale.ROOT) ?: ""
            confirmData.setTransferInCurrency(currency)
            val selectedAccount = vm.selectedAccount.value
            val transferOutCurrency = selectedAccount?.money?.currency
                ?.uppercase(Locale.ROOT) ?: ""
            confirmData.setTransferOutCurrency(transferOutCurrency)
            val accountName = selectedAccount?.accountName ?: ""
            confirmData.setTransferOutAccountName(accountName)
            val descriptionVal = vm.reference.value
            confirmData.setDescription(descriptionVal ?: "")
            // Each payee-info value falls back to false, 0.0 or an empty string when payeeInfo or
            // the field is null, so confirmData is always filled.
            val kycNotVerified = vm.payeeInfo.value?.transferInLevelNotVerified ?: false
            confirmData.setKYCNotVerified(kycNotVerified)
            val fee = vm.payeeInfo.value?.fee ?: 0.0
            confirmData.setFee(fee)
            val feeCurrency = vm.payeeInfo.value?.feeCurrency ?: ""
            confirmData.setFeeCurrency(feeCurrency)
            val debitAmount = vm.payeeInfo.value?.debitAmount ?: 0.0
            confirmData.setDebitAmount(debitAmount)
            val debitAmountCurrency = vm.payeeInfo.value?.debitAmountCurrency ?: ""
            confirmData.setDebitAmountCurrency(debitAmountCurrency)

            // The callback receives a separate BakongTransferResponse that holds the same field
            // values as result.
            val resultCopy = BakongTransferResponse()
            resultCopy.payee = result.payee
            resultCopy.transferOutAccount = result.transferOutAccount
            resultCopy.transferOutAmount = result.transferOutAmount
            resultCopy.transferInAccount = result.transferInAccount
            resultCopy.transferInAmount = result.transferInAmount
            resultCopy.transferInCurrency = result.transferInCurrency
            resultCopy.referenceNo = result.referenceNo
            resultCopy.transactionDate = result.transactionDate
            resultCopy.fee = result.fee
            resultCopy.feeCurrency = result.feeCurrency
            resultCopy.rate = result.rate
            resultCopy.bankName = result.bankName
            resultCopy.queryCondition = result.queryCondition
            resultCopy.bakongTxnHashValue = result.bakongTxnHashValue
            resultCopy.phoneNumber = result.phoneNumber

            // Clears transferResult to an empty response before the callback runs; the callback is
            // skipped when transferCallback is null.
            vm.transferResult.value = BakongTransferResponse()
            owner.transferCallback?.onBakongConfirmed(confirmData, resultCopy)
        }
    }
}
