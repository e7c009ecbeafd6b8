/*
 * Callback contract for a Bakong transfer, adding start, success, result and transfer-type
 * notifications on top of TransferResultListener5.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

interface BakongTransferListener : TransferResultListener5 {
    fun onTransferResult(transferResult: TransferResult)
    /**
     * Receives the transfer's request data together with its response.
     */
    fun onTransferSuccess(
        data: BakongTransferData,
        data2: BakongTransferResponse,
    )

    fun onTransferStarted(data: BakongTransferData)
    fun onResult(transferType: TransferType2)
}
