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
        if (result.referenceNo != null && result.referenceNo.length > 0) {
            val confirmData = BakongTransferData()
            val vm = owner.viewModel as BakongQrViewModel
            val transferInCurrency = vm.transferInCurrency.value
            val currency = transferInCurrency?.uppercase(Locale.ROOT) ?: ""
            confirmData.setTransferInCurrency(currency)
            val selectedAccount = vm.selectedAccount.value
            val transferOutCurrency = selectedAccount?.getMoney()?.getCurrency()
                ?.uppercase(Locale.ROOT) ?: ""
            confirmData.setTransferOutCurrency(transferOutCurrency)
            val accountName = selectedAccount?.getAccountName() ?: ""
            confirmData.setTransferOutAccountName(accountName)
            val descriptionVal = vm.description.value
            confirmData.setDescription(descriptionVal ?: "")
            val kycNotVerified = vm.payeeInfo.value?.getTransferInLevelNotVerified() ?: false
            confirmData.setKYCNotVerified(kycNotVerified)
            val fee = vm.payeeInfo.value?.getFee() ?: 0.0
            confirmData.setFee(fee)
            val feeCurrency = vm.payeeInfo.value?.getFeeCurrency() ?: ""
            confirmData.setFeeCurrency(feeCurrency)
            val debitAmount = vm.payeeInfo.value?.getDebitAmount() ?: 0.0
            confirmData.setDebitAmount(debitAmount)
            val debitAmountCurrency = vm.payeeInfo.value?.getDebitAmountCurrency() ?: ""
            confirmData.setDebitAmountCurrency(debitAmountCurrency)

            val resultCopy = BakongTransferResponse()
            resultCopy.setPayee(result.getPayee())
            resultCopy.setTransferOutAccount(result.getTransferOutAccount())
            resultCopy.setTransferOutAmount(result.getTransferOutAmount())
            resultCopy.setTransferInAccount(result.getTransferInAccount())
            resultCopy.setTransferInAmount(result.getTransferInAmount())
            resultCopy.setTransferInCurrency(result.getTransferInCurrency())
            resultCopy.setReferenceNo(result.getReferenceNo())
            resultCopy.setTransactionDate(result.getTransactionDate())
            resultCopy.setFee(result.getFee())
            resultCopy.setFeeCurrency(result.getFeeCurrency())
            resultCopy.setRate(result.getRate())
            resultCopy.setBankName(result.getBankName())
            resultCopy.setQueryCondition(result.getQueryCondition())
            resultCopy.setBakongTxnHashValue(result.getBakongTxnHashValue())
            resultCopy.setPhoneNumber(result.getPhoneNumber())

            vm.transferResult.value = BakongTransferResponse()
            owner.transferCallback?.onBakongConfirmed(confirmData, resultCopy)
        }
    }
}
