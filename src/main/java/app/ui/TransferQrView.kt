/*
 * Callbacks a transfer screen implements so other code can drive its loading state, dialogs,
 * results, QR display and moves to other transfer screens.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData
import kotlin.jvm.Throws

interface TransferQrView {
    fun showLoading()
    fun hideLoading()
    fun closeScreen()
    /**
     * Declares reflective exceptions, which Java callers must catch but Kotlin callers need not.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun openTransferDialog(transferId: String, isQr: Boolean?, amount: String, currency: String, reference: String)
    fun clearForm()
    fun showResultMessage(success: Boolean?, transferId: String, errorMessage: String, thirdPartyRefNo: String)
    fun showError(message: String)
    fun showQrCode(data: TransferToBakongQRCodeData)
    fun refreshView()
    fun openTransferToUcbAccount()
    fun openTransferToLocalBank()
    fun openInternationalTransfer()
    fun showSessionExpired()
}
