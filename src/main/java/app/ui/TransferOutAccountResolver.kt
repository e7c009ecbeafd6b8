/*
 * Returns the response's transfer-out account when it is non-null and non-empty, and otherwise a
 * string from StringCipher.decryptSingle with a key derived from OffsetSeed.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse

internal object TransferOutAccountResolver : (BakongTransferResponse) -> String {
    override fun invoke(response: BakongTransferResponse): String {
        return if (!response.transferOutAccount.isNullOrEmpty()) {
            response.transferOutAccount!!
        } else {
            StringCipher.decryptSingle("\u000c", (OffsetSeed.value() xor 0x7c74).toShort())
        }
    }
}
