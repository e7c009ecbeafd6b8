/*
 * Declares the callbacks a screen implements to receive transfer outcomes. Bakong success, failure
 * and confirmation each carry the submitted data, and there are also a generic result and a
 * transfer result. It inherits the members of TransferResultListener5.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.data.TransferResult
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

interface TransferCallback2 : TransferResultListener5 {
    fun onBakongSuccess(data: BakongTransferData, response: BakongTransferResponse)
    fun onBakongFailure(data: BakongTransferData)
    fun onResult(result: TransferType2)
    fun onBakongConfirmed(data: BakongTransferData, response: BakongTransferResponse)
    fun onTransferResult(result: TransferResult)
}
