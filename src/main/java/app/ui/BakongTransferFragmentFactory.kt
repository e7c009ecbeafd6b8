/*
 * Builds a BakongConfirmFragment2 whose arguments hold the given BakongTransferData. The bundle
 * key is computed at runtime from KeySeed and StringCipher, so any reader must derive the same
 * key.
 */
package app.ui

import androidx.core.os.bundleOf
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferData

object BakongTransferFragmentFactory {
    fun createTransferFragment(
        data: BakongTransferData
    ): BakongConfirmFragment2 {
        return BakongConfirmFragment2().apply {
            // Argument key under which the transfer data is stored.
            val seed = KeySeed.value()
            val key = StringCipher.decode("", (5430.inv() and seed or (seed.inv() and 0x1536)).toShort())
            arguments = bundleOf(key to data)
        }
    }
}
