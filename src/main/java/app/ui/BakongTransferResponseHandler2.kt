/*
 * Reacts to loaded large-amount thresholds for a transfer. It hides the progress indicator and
 * picks the thresholds that match the view model's currency remark. It then classifies the entered
 * amount and either requests a local bank condition or enables submission and posts a status.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetLargeAmtAndNCSCodeResponse
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class BakongTransferResponseHandler2(
    private val viewModel: BakongTransferViewModel6,
    private val bankCodeInfo: BakongBankCodeInfo
) : LargeAmountCallback {

    override fun onLargeAmountLoaded(response: GetLargeAmtAndNCSCodeResponse) {
        viewModel.isShowProgress.value = false
        // Both thresholds read the USD fields only when the remark equals the USD currency string.
        // Any other remark uses the KHR fields, and a missing field becomes 0.0.
        val usdLargeAmount = if (viewModel.remark.value == CurrencyEnumType.USD.currencyString) {
            response.usdBakongLargeAmount?.toDouble() ?: 0.0
        } else {
            response.khrBakongLargeAmount?.toDouble() ?: 0.0
        }
        val usdNcsAmount = if (viewModel.remark.value == CurrencyEnumType.USD.currencyString) {
            response.usdNCSLargeAmount?.toDouble() ?: 0.0
        } else {
            response.khrNCSLargeAmount?.toDouble() ?: 0.0
        }
        // A missing amount is classified as 0.0, and the returned style selects the branch below.
        val result = viewModel.classifyAmount(viewModel.amount.value ?: 0.0, usdLargeAmount, usdNcsAmount)
        when (result) {
            DialogStyle.WITH_CHANNEL -> {
                // The second argument is derived from the current KeySource value at call time.
                val seed = KeySource.current()
                viewModel.requestLocalBankCondition(
                    bankCodeInfo.bankCode,
                    TextCodec.decode("", ((29547.inv() and seed) or (seed.inv() and 0x736b)).toShort())
                )
            }
            DialogStyle.DOMESTIC -> {
                // With no domestic bank code, only the submitting flag is set before returning, so
                // isEnabled and the posted status stay unchanged.
                if (response.domesticBankCode.isNullOrEmpty()) {
                    viewModel.submitting.value = true
                    return
                }
                viewModel.isEnabled = true
                viewModel.postStatus(response.domesticBankCode ?: "", result)
            }
            else -> {
                // Every remaining style posts the bank code, or an empty string when null,
                // together with the style.
                viewModel.isEnabled = true
                viewModel.postStatus(response.domesticBankCode ?: "", result)
            }
        }
    }

    /**
     * A failure only hides the progress indicator; no other view model state changes.
     */
    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }
}
