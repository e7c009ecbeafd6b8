/*
 * Handles the answer to a Bakong transfer confirmation. On true, it stops the loading flag, fills
 * a TransferResult from the view model's current transfer data and hands it to the fragment
 * through deliverResult. On false, nothing happens.
 */
package app.ui

import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.data.TransferResult

class ConfirmTransferLambda(private val fragment: BakongTransferResultFragment2) : (Boolean?) -> Unit {

    override fun invoke(confirmed: Boolean?) {
        onConfirmResult(confirmed)
    }

    fun onConfirmResult(it: Boolean?) {
        // A null answer throws NullPointerException here.
        if (it!!) {
            BakongTransferResultFragment2.viewModelOf(fragment).loading.setValue(false)

            val data = TransferResult()
            // If transferData holds null, the result is still delivered, with none of these fields
            // set.
            BakongTransferResultFragment2.viewModelOf(fragment).transferData.value?.let { value ->
                data.apply {
                    transferTypeEnum = TransferType.BAKONG
                    transferInAccountID = value.conditionData.transferInAccount
                    transferInAccountName = value.payee
                    transferData.transferInBank =
                        BytesHelper.decodeMethodNameBytes(
                            "",
                            (RandomSource3.nextInt3() xor 0xffffbae9.toInt()).toShort()
                        )

                    // The fee keeps its own currency, while the out-amount pairs transferInAmount
                    // with debitAmountCurrency.
                    setTransferFeeWithCurrency(BigDecimal(value.fee), value.feeCurrency)
                    setTransferOutAmountWithCurrency(BigDecimal(value.transferInAmount), value.debitAmountCurrency)
                    bakongTransferData = value
                }
            }
            BakongTransferResultFragment2.deliverResult(fragment, data)
        }
    }
}
