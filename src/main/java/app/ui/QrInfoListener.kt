/*
 * Single-method callback that hands one KHQRCodeInfo to its implementer.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.room.KHQRCodeInfo

/**
 * Callback receiving [KHQRCodeInfo].
 */
interface QrInfoListener {
    fun onQrInfoReceived(qrInfo: KHQRCodeInfo)
}
