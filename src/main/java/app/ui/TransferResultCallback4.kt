/*
 * Builds a TransferResult from the result fragment's view model and dispatches it to that
 * fragment. invoke forwards the flag to checkbox_install_device3, which acts only on true. It
 * clears the progress flag, then fills the result from the stored transfer data according to
 * transfer type. Last it sets the fee and amount for every type and passes the result back through
 * the fragment's static dispatcher.
 */
package app.ui

import java.math.BigDecimal

import kh.com.ucb.ebank.mobilebanking.data.TransferData
import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

internal class TransferResultCallback4(private val fragment: BakongTransferResultFragment) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        checkbox_install_device3(p1)
    }

    fun checkbox_install_device3(success: Boolean?) {
        // The !! makes a null flag throw NullPointerException, while false skips everything,
        // including the dispatch.
        if (success!!) {
            BakongTransferResultFragment.accessViewModel10(fragment).progress.value = false
            val transferResult = TransferResult()
            // With a nullable cast, a null value passes through and the result is dispatched with
            // only its defaults. A non-null value of another type throws ClassCastException.
            val data = BakongTransferResultFragment.accessViewModel10(fragment).transferData.value as BakongTransferData?
            data?.also { transferData ->
                when (transferData.transferType) {
                    // Account transfers take both the destination account and the bank name from
                    // the condition data.
                    TransferType2.ACCOUNT -> {
                        transferResult.setTransferTypeEnum(TransferType.ACCOUNT)
                        transferResult.setTransferInAccountID(transferData.conditionData.transferInAccount)
                        transferResult.setTransferInAccountName(transferData.payee)
                        transferResult.transferData.setTransferInBank(transferData.conditionData.bankName)
                    }

                    // Like ACCOUNT for the account ID and payee, but the bank name is a decoded
                    // constant instead of the condition data.
                    TransferType2.OTHER -> {
                        transferResult.setTransferTypeEnum(TransferType.OTHER)
                        transferResult.setTransferInAccountID(transferData.conditionData.transferInAccount)
                        transferResult.setTransferInAccountName(transferData.payee)
                        val resultData: TransferData = transferResult.transferData
                        val seed = MaskSource.value()
                        resultData.setTransferInBank(
                            SingleKeyDecoder.decode(
                                "",
                                ((seed or 0x3474) and (seed.inv() or 13428.inv())).toShort()
                            )
                        )
                    }

                    // Phone transfers use the phone number from the condition data as the account
                    // ID, with a decoded constant as the bank name.
                    TransferType2.PHONE -> {
                        transferResult.setTransferTypeEnum(TransferType.PHONE)
                        transferResult.setTransferInAccountID(transferData.conditionData.phoneNumber)
                        transferResult.setTransferInAccountName(transferData.payee)
                        val resultData: TransferData = transferResult.transferData
                        val seedA = KeySource.value()
                        val seedB = KeySource.value()
                        resultData.setTransferInBank(
                            StringDecoder.decode(
                                "",
                                ((15560.inv() and seedA) or (seedA.inv() and 0x3cc8)).toShort(),
                                ((23861.inv() and seedB) or (seedB.inv() and 0x5d35)).toShort()
                            )
                        )
                    }

                    else -> {}
                }
                // Set for every transfer type, including types matched by no branch, which get no
                // account, payee or bank.
                transferResult.setTransferFeeWithCurrency(
                    BigDecimal(transferData.fee),
                    transferData.feeCurrency
                )
                // The out amount is taken from transferInAmount but paired with the debit
                // currency.
                transferResult.setTransferOutAmountWithCurrency(
                    BigDecimal(transferData.transferInAmount),
                    transferData.debitAmountCurrency
                )
                transferResult.setBakongTransferData(transferData)
            }
            // Runs whenever the flag is true, even when no transfer data was stored.
            BakongTransferResultFragment.dispatchResult11(fragment, transferResult)
        }
    }
}
