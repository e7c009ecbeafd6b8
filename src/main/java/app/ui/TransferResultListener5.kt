/*
 * Declares the two callbacks through which a transfer result is delivered: one for an unknown
 * outcome and one for a failure.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.data.FailTransferResult
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResult

interface TransferResultListener5 {
    fun onTransferUnknown(result: UnknownTransferResult)
    fun onTransferFailed(result: FailTransferResult)
}
