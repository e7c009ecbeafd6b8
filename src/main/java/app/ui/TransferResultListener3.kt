/*
 * Extends ErrorCallback2 with a callback that delivers a list of ChequeRecord.
 */
package app.ui

interface TransferResultListener3 : ErrorCallback2 {
    fun onTransfersReceived(transfers: List<ChequeRecord>)
}
