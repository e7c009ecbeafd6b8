/*
 * Callback for the transfer result flow: retry, dismiss, forwarded activity results and delivery
 * of generated Bakong QR code data.
 */
package app.ui

import android.content.Intent
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData

interface TransferResultCallback5 {
    fun onRetry()
    fun onDismiss()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onQrCodeGenerated(qrCodeData: TransferToBakongQRCodeData)
}
